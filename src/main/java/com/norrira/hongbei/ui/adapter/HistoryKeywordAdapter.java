/*
 * Shows each saved Keyword as one item_history_keyword row with its text in tv_name, while
 * BaseRecyclerViewAdapter handles the list and inflation.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.Keyword;

import java.util.List;

public class HistoryKeywordAdapter extends BaseRecyclerViewAdapter<Keyword> {

    public HistoryKeywordAdapter(List<Keyword> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, Keyword item) {
        // Keyword text is the only field bound, so nothing else needs resetting when a row is
        // recycled.
        holder.setText(R.id.tv_name, item.getKeyword());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_history_keyword;
    }

}
