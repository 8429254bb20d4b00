package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

/**
 * 品牌列表: one row per brand, with its logo in iv_image and its name in tv_name.
 */
public class BrandListAdapter extends BaseRecyclerViewAdapter<BrandListResponseNew.info> {

    public BrandListAdapter(List<BrandListResponseNew.info> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, BrandListResponseNew.info item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageView imageView = holder.getView(R.id.iv_image);
        // icon_logo shows until the logo loads, and stays when the brand has none.
        Glide.with(holder.getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.icon_logo)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_brand_list;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }
}
