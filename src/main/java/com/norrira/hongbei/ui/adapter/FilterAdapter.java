/*
 * Lists filter choices, one item_filter row per FilterInfo, binding only its sort name into
 * tv_name; list storage and holder handling come from BaseRecyclerViewAdapter.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.FilterInfo;

import java.util.List;

public class FilterAdapter extends BaseRecyclerViewAdapter<FilterInfo> {

    public FilterAdapter(List<FilterInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder baseViewHolder, FilterInfo filterInfo) {
        baseViewHolder.setText(R.id.tv_name, filterInfo.getSortName());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_filter;
    }
}
