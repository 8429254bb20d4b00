/*
 * Shows time-and-price option rows, and tapping a row's time makes that row the only selected one.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.AppLyOrderConfigInfo;

import java.util.List;

public class ApplyConfigAdapter extends BaseRecyclerViewAdapter<AppLyOrderConfigInfo> {

    public ApplyConfigAdapter(List<AppLyOrderConfigInfo> list) {
        super(list);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_apply_config;
    }


    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, AppLyOrderConfigInfo item) {
        holder.setText(R.id.tv_time, item.getSettledTime())
                .setText(R.id.tv_price, String.format("¥ %s", item.getPrice()))
                .setSelect(R.id.tv_time, item.isSelect())
                .setClickListener(R.id.tv_time, view -> {
                    // Each entry's flag is set by comparing its list index with the tapped
                    // position, so tapping the second of three rows yields false, true, false.
                    for (AppLyOrderConfigInfo info : list) {
                        info.setSelect(list.indexOf(info) == holder.getAdapterPosition());
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, holder.getAdapterPosition());
                    }
                    // The whole list is redrawn because the previously selected row changes too.
                    notifyDataSetChanged();
                });

    }
}
