/*
 * Shows logistics tracking entries, each with its station text and time. The row at adapter
 * position 0 is drawn in red and every other row in the fixed #999999 color.
 */
package com.norrira.hongbei.ui.adapter;

import android.graphics.Color;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.LogisticsInfo;

import java.util.List;

public class LogisticsAdapter extends BaseRecyclerViewAdapter<LogisticsInfo> {

    public LogisticsAdapter(List<LogisticsInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, LogisticsInfo item) {

        // Both branches set a color on every bind, so a recycled row that was once position 0
        // drops the red when it is bound further down.
        holder.setText(R.id.tv_logistics_title, item.getAcceptStation())
                .setText(R.id.tv_logistics_time, item.getAcceptTime())
                .setTextColor(R.id.tv_logistics_title, holder.getAdapterPosition() == 0 ? Color.RED : Color.parseColor("#999999"))
                .setTextColor(R.id.tv_logistics_time, holder.getAdapterPosition() == 0 ? Color.RED : Color.parseColor("#999999"));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_logistics;
    }

}
