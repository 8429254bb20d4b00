/*
 * Lists plain strings in rows inflated from item_search_history, handing the list to the base
 * adapter at construction.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseRecyclerViewAdapter<String> {

    public SearchHistoryAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, String item) {

    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses this one layout, whatever the view type.
        return R.layout.item_search_history;
    }
}
