/*
 * Shows order notification messages, one per row, with the message title, creation time and
 * content placed in the views tv_good_name, tv_date and tv_order_state.
 */
package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.OrderNoticeInfo;

import java.util.List;

public class OrderNoticeAdapter extends BaseRecyclerViewAdapter<OrderNoticeInfo> {
    public OrderNoticeAdapter(List<OrderNoticeInfo> dataList) {
        super(dataList);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_notice;
    }

    /**
     * Returns 0 for the empty layout, where OrderListAdapter supplies include_empty_view; how 0 is
     * handled is up to the base adapter.
     */
    @Override
    public int getEmptyLayoutId() {
        return 0;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, OrderNoticeInfo info) {
        holder.setText(R.id.tv_good_name,info.getMessageTitle())
                .setText(R.id.tv_date,info.getCreateTime())
                .setText(R.id.tv_order_state,info.getMessageContent());
    }
}
