/*
 * Binds each SchoolInfo into an item_school row. The name, contact and d_address go to three text
 * views, and Glide loads the avatar into iv_image through GlideRadiusTransform2 with the value 5.
 * It is the only adapter among these that also names a layout for an empty list.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.SchoolInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class SchoolAdapter extends BaseRecyclerViewAdapter<SchoolInfo> {

    public SchoolAdapter(List<SchoolInfo> data) {
        super(data);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, SchoolInfo item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_content, item.getContact());
        holder.setText(R.id.tv_address, item.getD_address());
        ImageView imgView = holder.getView(R.id.iv_image);
        Glide.with(holder.getContext())
                .load(item.getAvatar())
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imgView);
    }

    /**
     * Gives the base class include_empty_view for its empty state; the base class decides when
     * that layout is shown.
     */
    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_school;
    }
}
