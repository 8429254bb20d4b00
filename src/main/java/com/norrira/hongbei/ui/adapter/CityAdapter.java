package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.City;

import java.util.List;

/**
 * 城市列表: one row per city, showing only its name in tv_name. The letter headers are drawn by
 * the list's LetterItemDecoration, not by this adapter.
 */
public class CityAdapter extends BaseRecyclerViewAdapter<City> {

    public CityAdapter(List<City> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, City item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_city;
    }
}
