/*
 * Lists strings as buttons: each item fills one item_activity row, and the string becomes the text
 * of btn_start_activity.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;

import java.util.List;

public class ActivityAdapter extends BaseRecyclerViewAdapter<String> {
    public ActivityAdapter(List<String> list) {
        super(list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_activity;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, String item) {
        holder.setText(R.id.btn_start_activity, item);
    }
}
