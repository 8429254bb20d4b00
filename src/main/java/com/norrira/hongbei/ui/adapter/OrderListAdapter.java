/*
 * Renders the order list: each row shows the order number, the total goods count, a price whose
 * unit depends on order type, a nested list of the order's goods, and a status label with up to
 * two action buttons chosen by order status. Button taps are forwarded, with the row's adapter
 * position, to action listeners registered through the setters; taps on goods and some buttons go
 * to the inherited itemClickListener instead. Rows are recycled, so each status binder sets the
 * visibility, text and listeners of the buttons, and the label color is reset before the status
 * switch.
 */
package com.norrira.hongbei.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.ui.adapter.listener.OnApplyRefundClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnCancelOrderClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnCommentClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnConfirmOrderClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnRemindSendClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnViewLogisticsClickListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderInfo> {

    /**
     * All action listeners start null and every click handler checks for null, so an action with
     * no listener registered does nothing when tapped.
     */
    private OnCancelOrderClickListener onCancelOrderClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnApplyRefundClickListener onApplyRefundClickListener;
    private OnRemindSendClickListener onRemindSendClickListener;
    private OnViewLogisticsClickListener onViewLogisticsClickListener;
    private OnConfirmOrderClickListener onConfirmOrderClickListener;
    private OnCommentClickListener onCommentClickListener;
    /**
     * The label's original colors, captured from the first row bound; they are restored on every
     * bind so the orange used by two states doesn't carry over to recycled rows in other states.
     */
    private ColorStateList defaultStateColors;

    public OrderListAdapter(List<OrderInfo> dataList) {
        super(dataList);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_list;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, OrderInfo info) {
        // The count comes from OrderInfo.goodsCount over the order's detail list and is formatted
        // with %d in the default locale, e.g. three goods render as "共计3件商品".
        holder.setText(R.id.tv_order_no, String.format("订单号:%s", info.getTid()))
                .setText(R.id.tv_good_number, String.format(Locale.getDefault(), "共计%d件商品", OrderInfo.goodsCount(info.getOrder_details())));

        // Type 1 shows the price after "¥ "; types 2 and 3 show it followed by "积分"; for any other
        // type tv_price keeps the text from the row's previous bind.
        if (info.getType()==1){
            holder.setText(R.id.tv_price, String.format("¥ %s", info.getPrice()));
        }
        else if (info.getType()==2){
            holder.setText(R.id.tv_price, String.format("%s积分", info.getPrice()));
        }
        else if (info.getType()==3){
            holder.setText(R.id.tv_price, String.format("%s积分", info.getPrice()));
        }


        RecyclerView recyclerView = holder.getView(R.id.rv_goods);
        // A new LinearLayoutManager is set on every bind, but the divider is added only when the
        // nested list has none, so recycled rows don't stack divider lines.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        if (recyclerView.getItemDecorationCount()==0)
            recyclerView.addItemDecoration(new LineItemDecoration(holder.getContext(), Color.parseColor("#E4E4E4")));
        // A fresh nested adapter is built per bind from the order's details; type 3 orders hide
        // each good's spec line.
        OrderGoodAdapter goodAdapter = new OrderGoodAdapter(info.getOrder_details(),info.getType()==3);
        // A tap on any good is reported as a tap on the whole order row, passing the outer row
        // view and its current position rather than the good's position.
        goodAdapter.setItemClickListener((view, position) -> {
            if (null!= itemClickListener){
                itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
        recyclerView.setAdapter(goodAdapter);
        TextView stateView = holder.getView(R.id.tv_order_state);
        // Read before any status binder has recolored this view, so it holds the layout's own
        // colors.
        if (defaultStateColors == null) {
            defaultStateColors = stateView.getTextColors();
        }
        stateView.setTextColor(defaultStateColors);
        // The status is compared as a string; 5 is shown as completed, 6 as refund in progress, 7
        // as reviewed. Any other value runs no binder, so the buttons and label keep what the
        // row's previous bind set.
        switch (info.getStatus()+""){
            case "1"://待付款
                onBindWaitPayOrderHolder(holder);
                break;
            case "2"://待发货
                // Order types 2 and 3 hide the refund button.
                onBindWaitSendOrderHolder(holder,info.getType()==2||info.getType()==3);
                break;
            case "3"://待收货
                onBindWaitTakOrderHolder(holder);
                break;
            case "4"://待评价
                onBindWaitCommentOrder(holder);
                break;
            case "7"://已评价
                onBindCommentedOrder(holder);
                break;
            case "6"://退款中
                onBindWaitRefundOrder(holder);
                break;
            case "5"://已完成（已取消）
                onBindCanceledOrderHolder(holder);
                break;
        }
    }

    /**
     * Reviewed order: only a delete button.
     */
    private void onBindCommentedOrder(BaseViewHolder holder) {
        holder.setVisibility(R.id.btn_order_1, View.GONE)
                .setText(R.id.btn_order_2, "删除订单")
                .setVisibility(R.id.btn_order_2, View.VISIBLE)
                .setClickListener(R.id.btn_order_2, v -> {
                    if (null!=onDeleteClickListener){
                        // The position is read when the button is clicked, not when the row is
                        // bound, so it stays correct after rows above are removed.
                        onDeleteClickListener.onDeleteClick(holder.getAdapterPosition());
                    }
                });
        TextView textView = holder.getView(R.id.tv_order_state);
        textView.setText("已评价");
    }

    /**
     * Refund in progress: both buttons are hidden, so the row offers no action; the delete text on
     * btn_order_2 is set but not shown.
     */
    private void onBindWaitRefundOrder(BaseViewHolder holder) {
        holder.setVisibility(R.id.btn_order_1, View.GONE)
                .setText(R.id.btn_order_2, "删除订单")
                .setVisibility(R.id.btn_order_2, View.GONE );
        TextView textView = holder.getView(R.id.tv_order_state);
        textView.setText("退款中");


    }

    /**
     * Status 4 is labelled "交易成功": btn_order_1 starts a review through onCommentClickListener, and
     * btn_order_2 views the order through the item click listener.
     */
    private void onBindWaitCommentOrder(BaseViewHolder holder) {

        holder.setText(R.id.btn_order_1, "评价")
                .setVisibility(R.id.btn_order_1, View.VISIBLE)
                .setText(R.id.btn_order_2, "查看订单")
                .setVisibility(R.id.btn_order_2, View.VISIBLE)
                .setClickListener(R.id.btn_order_1, v -> {
                    if (null!=onCommentClickListener){
                        onCommentClickListener.onCommentClick(holder.getAdapterPosition());
                    }
                })
                .setClickListener(R.id.btn_order_2,v->{
                    if (null!= itemClickListener){
                        itemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());
                    }
                });
        TextView textView = holder.getView(R.id.tv_order_state);
        textView.setText("交易成功");
    }

    /**
     * Awaiting payment: "付款" goes through itemClickListener with the row view, and "取消订单" goes
     * through onCancelOrderClickListener.
     */
    private void onBindWaitPayOrderHolder(BaseViewHolder holder) {
        holder.setText(R.id.btn_order_1, "付款")
                .setVisibility(R.id.btn_order_1, View.VISIBLE)
                .setText(R.id.btn_order_2, "取消订单")
                .setVisibility(R.id.btn_order_2, View.VISIBLE)
                .setClickListener(R.id.btn_order_1, v -> {
                    if (null!= itemClickListener){
                        itemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());
                    }
                })
                .setClickListener(R.id.btn_order_2, v -> {
                    if (null!=onCancelOrderClickListener){
                        onCancelOrderClickListener.onCancelOrderClick(holder.getAdapterPosition());
                    }
                });

        TextView textView = holder.getView(R.id.tv_order_state);
        textView.setText("等待买家付款");

    }

    /**
     * Paid, awaiting shipment; for order types 2 and 3 the refund button is hidden.
     */
    private void onBindWaitSendOrderHolder(BaseViewHolder holder,boolean is_jishu) {
        if (is_jishu){
            holder.setVisibility(R.id.btn_order_1, View.GONE);
        }
        else {
            holder.setVisibility(R.id.btn_order_1, View.VISIBLE );
        }

        // Both buttons get the refund text, but btn_order_2 is always hidden here, so its
        // remind-send listener is attached but can't be tapped.
        holder.setText(R.id.btn_order_1, "申请退款")
                .setText(R.id.btn_order_2, "申请退款")
                .setVisibility(R.id.btn_order_2, View.GONE)
                .setClickListener(R.id.btn_order_1, v -> {
                    if (null!=onApplyRefundClickListener){
                        onApplyRefundClickListener.onApplyRefundClick(holder.getAdapterPosition());
                    }
                })
                .setClickListener(R.id.btn_order_2, v -> {
                    if (null!=onRemindSendClickListener){
                        onRemindSendClickListener.onRemindSendClick(holder.getAdapterPosition());
                    }
                });
        TextView textView = holder.getView(R.id.tv_order_state);
        textView.setText("买家已付款");
    }

    /**
     * Shipped, awaiting receipt: btn_order_1 confirms receipt, btn_order_2 shows logistics, and
     * the label turns orange.
     */
    private void onBindWaitTakOrderHolder(BaseViewHolder holder) {
        holder.setText(R.id.btn_order_1, "确认收货")
                .setVisibility(R.id.btn_order_1, View.VISIBLE )
                .setText(R.id.btn_order_2, "查看物流")
                .setVisibility(R.id.btn_order_2, View.VISIBLE )
                .setClickListener(R.id.btn_order_1, v -> {
                    if (null!=onConfirmOrderClickListener){
                        onConfirmOrderClickListener.onConfirmOrderClick(holder.getAdapterPosition());
                    }
                })
                .setClickListener(R.id.btn_order_2, v -> {
                    if (null!=onViewLogisticsClickListener){
                        onViewLogisticsClickListener.onViewLogisticsClick(holder.getAdapterPosition());
                    }
                });
        TextView textView = holder.getView(R.id.tv_order_state);
        textView.setText("卖家已发货");
        // Only this state and the completed state set a text color; other states get the default
        // color restored on each bind.
        textView.setTextColor(Color.parseColor("#FBA019"));
    }

    /**
     * Status 5 offers only delete and shares the orange label color with the shipped state.
     */
    private void onBindCanceledOrderHolder(BaseViewHolder holder) {
        holder.setVisibility(R.id.btn_order_1, View.GONE)
                .setText(R.id.btn_order_2, "删除订单")
                .setVisibility(R.id.btn_order_2, View.VISIBLE)
                .setClickListener(R.id.btn_order_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null!=onDeleteClickListener){
                            onDeleteClickListener.onDeleteClick(holder.getAdapterPosition());
                        }
                    } })
               ;
        TextView textView = holder.getView(R.id.tv_order_state);
        textView.setText("已完成");
        textView.setTextColor(Color.parseColor("#FBA019"));
    }

    /**
     * Each setter replaces the stored listener; passing null turns the matching button action into
     * a no-op.
     */
    public void setOnCancelOrderClickListener(OnCancelOrderClickListener onCancelOrderClickListener) {
        this.onCancelOrderClickListener = onCancelOrderClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnApplyRefundClickListener(OnApplyRefundClickListener onApplyRefundClickListener) {
        this.onApplyRefundClickListener = onApplyRefundClickListener;
    }

    public void setOnRemindSendClickListener(OnRemindSendClickListener onRemindSendClickListener) {
        this.onRemindSendClickListener = onRemindSendClickListener;
    }

    public void setOnViewLogisticsClickListener(OnViewLogisticsClickListener onViewLogisticsClickListener) {
        this.onViewLogisticsClickListener = onViewLogisticsClickListener;
    }

    public void setOnConfirmOrderClickListener(OnConfirmOrderClickListener onConfirmOrderClickListener) {
        this.onConfirmOrderClickListener = onConfirmOrderClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }
}
