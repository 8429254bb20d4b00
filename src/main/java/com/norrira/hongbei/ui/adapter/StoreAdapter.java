/*
 * Binds each StoreInfo into an item_store row: the name and address are shown as they are, while
 * price, area, type and description get Chinese label prefixes. The avatar is loaded through Glide
 * with GlideRadiusTransform2 and radius 5. When the list has no data, include_empty_view is
 * supplied as the empty-state layout.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class StoreAdapter extends BaseRecyclerViewAdapter<StoreInfo>{
    public StoreAdapter(List<StoreInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, StoreInfo item) {
        // Java string concatenation turns a null getter value into the text "null" after its
        // label, while tv_name and tv_address receive the raw value. For example, area_num "80" is
        // shown as "面积：80m²".
        holder.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_price,"价格："+item.getPrice())
                .setText(R.id.tv_area,"面积："+item.getArea_num()+"m²")
                .setText(R.id.tv_type,"类型："+item.getSort_text())
                .setText(R.id.tv_introduce,"介绍："+item.getDesc())
                .setText(R.id.tv_address,item.getD_address());

        ImageView img=holder.getView(R.id.iv_image);
        // Unlike the student and teacher adapters, the avatar is not checked for emptiness first
        // and is passed to Glide as it is.
        Glide.with(holder.getContext()).load(item.getAvatar()).transform(new GlideRadiusTransform2(holder.getContext(),5)).into(img);
    }

    @Override
    public int getItemLayoutId(int position) {
        return  R.layout.item_store;
    }

    @Override
    public int getEmptyLayoutId() {
        // Only StoreAdapter names a real empty-state layout resource here.
        return R.layout.include_empty_view;
    }
}
