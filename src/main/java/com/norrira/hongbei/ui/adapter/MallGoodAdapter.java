/*
 * Shows mall goods as item_mall_good rows. Each row shows the name, a yuan-prefixed price and the
 * sales volume, read straight from MallGoodInfo's public fields or getter. The image field may
 * list several comma-separated URLs, and only the first is loaded, with rounded corners.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.MallGoodInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class MallGoodAdapter extends BaseRecyclerViewAdapter<MallGoodInfo> {

    public MallGoodAdapter(List<MallGoodInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, MallGoodInfo item) {
        // The price and sales values go through %s, so they appear exactly as their string form,
        // for example "销量：35".
        holder.setText(R.id.tv_name, item.goodsName)
                .setText(R.id.tv_price, String.format("¥ %s", item.price))
                .setText(R.id.tv_count, String.format("销量：%s", item.getSalesVolume()));

        String iconUrl = item.goodsImg;
        ImageView imageView = holder.getView(R.id.iv_image);
        // An empty image string clears the recycled image and ends binding.
        if (TextUtils.isEmpty(iconUrl)) {
            Glide.with(holder.getContext()).load((String) null).into(imageView);
            return;
        }

        // The image field is split on commas and only the first entry is loaded: "a.jpg,b.jpg"
        // loads a.jpg, and a string with no comma is loaded whole.
        String[] urls = iconUrl.split(",");
        Glide.with(holder.getContext())
                .load(urls[0])
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_mall_good;
    }

}
