/*
 * Each bind writes the category's name to tv_name and starts a Glide load of its avatar into
 * iv_image, shaped by GlideRadiusTransform2 built with 21; the base adapter holds the list and
 * inflates item_classify for every cell.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

/**
 * 分类: one cell per FilterInfo category, its image in iv_image above its name in tv_name.
 */
public class ClassifyAdapter extends BaseRecyclerViewAdapter<FilterInfo> {

    public ClassifyAdapter(List<FilterInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, FilterInfo item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageView imageView = holder.getView(R.id.iv_image);

        // Loading into the same view replaces any earlier request for it, so a recycled cell does
        // not keep the previous category's image; with no placeholder the cell stays blank until
        // the new image arrives.
        Glide.with(holder.getContext())
                .load(item.getAvatar())
                .transform(new GlideRadiusTransform2(holder.getContext(), 21))
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_classify;
    }
}
