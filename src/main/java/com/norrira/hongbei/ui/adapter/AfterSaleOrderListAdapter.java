/*
 * Lists refund orders, one item_after_sale_order row per RefundOrderInfo, with include_empty_view
 * as the empty layout. Each row shows the order number, goods count and price, nests a list of the
 * order's goods, and derives an action button and a colored status label from the refund status.
 * Button taps pass the refund id to the OnStringListener3 given to the constructor: onStringClick2
 * handles status 0, and onStringClick3 handles status 1 or 2.
 */
package com.norrira.hongbei.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.bean.response.RefundOrderInfo;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener3;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;
import java.util.Locale;

public class AfterSaleOrderListAdapter extends BaseRecyclerViewAdapter<RefundOrderInfo> {
    private OnStringListener3 onStringListener;

    public AfterSaleOrderListAdapter(List<RefundOrderInfo> list, OnStringListener3 onStringListener) {
        super(list);
        this.onStringListener = onStringListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_after_sale_order;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, RefundOrderInfo item) {
        holder.setText(R.id.tv_order_no, String.format("订单号:%s", item.getTid()))
                .setText(R.id.tv_good_number, String.format(Locale.getDefault(), "共计%d件商品", OrderInfo.goodsCount(item.getOrder_details())))
                .setText(R.id.tv_price, String.format("¥ %s", item.getPrice()))
                .setVisibility(R.id.tv_warn_info, View.INVISIBLE);

        RecyclerView rv = holder.getView(R.id.rv_goods);
        rv.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // Recycled rows keep their decorations, so the divider is added only to a RecyclerView
        // that has none, which stops lines from stacking.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new LineItemDecoration(holder.getContext(), Color.parseColor("#E4E4E4")));
        }
        // A fresh inner adapter is built on every bind, and a tap on any goods item is reported as
        // a tap on the whole outer row at its current position.
        OrderGoodAdapter adapter = new OrderGoodAdapter(item.getOrder_details());
        adapter.setItemClickListener((v, pos) -> itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition()));
        rv.setAdapter(adapter);
        TextView tv = holder.getView(R.id.btn_view_apply);
        // keep the layout's own label so a recycled button can get it back
        if (tv.getTag(R.id.btn_view_apply) == null) {
            tv.setTag(R.id.btn_view_apply, tv.getText());
        }
        // Status 0 keeps the layout's own button label, 1 and 2 turn the button into a
        // cancel-refund action, and every other status hides it.
        if (item.getStatus() == 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText((CharSequence) tv.getTag(R.id.btn_view_apply));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onStringListener.onStringClick2(item.getId());
                }
            });
        } else if (item.getStatus() == 1 || item.getStatus() == 2) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("取消退款");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStringListener.onStringClick3(item.getId());
                }
            });
        } else {
            tv.setVisibility(View.GONE);
        }
        TextView tvState = holder.getView(R.id.tv_order_state);
        // a recycled row may have been hidden for status 0
        tvState.setVisibility(View.VISIBLE);
        //  0待审核1审核中2退款中3已退款4已拒绝5取消退款
        switch (item.getStatus() + "") {
            case "1":
                tvState.setText("审核中");
                tvState.setTextColor(Color.parseColor("#FBA019"));
                break;
            case "2":
                tvState.setText("退款中");
                tvState.setTextColor(Color.parseColor("#FBA019"));
                break;
            case "3":
                tvState.setText("已退款");
                tvState.setTextColor(Color.parseColor("#FBA019"));
                break;
            case "4":
                tvState.setText("已拒绝");
                tvState.setTextColor(Color.parseColor("#FF0000"));
                break;
            case "5":
                tvState.setText("已取消");
                tvState.setTextColor(Color.parseColor("#FF0000"));
                break;
            case "0":
                tvState.setVisibility(View.GONE);
                break;
            default:
                break;
        }


    }
}
