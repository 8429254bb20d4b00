/*
 * Shows the order-notification list under a white title bar. init() sets up the RecyclerView with
 * an adapter and then asks the presenter named in @CreatePresenter to load data, which arrives
 * through onOrderNoticeListSuccess. Tapping any row opens the mall order screen, and the back
 * arrow acts like the system back key.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.OrderNoticeInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.OrderNoticePresenter;
import com.norrira.hongbei.mvp.view.activity.OrderNoticeView;
import com.norrira.hongbei.ui.adapter.OrderNoticeAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(OrderNoticePresenter.class)
public class OrderNoticeActivity extends BaseActivity<OrderNoticeView, OrderNoticePresenter> implements OrderNoticeView, BaseRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_order_notice)
    RecyclerView rvOrderNotice;

    private OrderNoticeAdapter orderNoticeAdapter;
    /**
     * Null until the presenter delivers a list, and the adapter is constructed with this initial
     * value in init().
     */
    private List<OrderNoticeInfo> noticeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_notice;
    }

    @Override
    public void initWindow() {
        // Assigned before delegating, so the base initWindow() already sees white when it runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("订单消息");
        layoutTitleBar.setBackgroundColor(Color.WHITE);


        rvOrderNotice.setLayoutManager(new LinearLayoutManager(context));
        rvOrderNotice.addItemDecoration(new LineItemDecoration(context, Color.TRANSPARENT, 10.0F));
        // The adapter and its click listener are attached before getPresenter().init(), so a
        // result that arrives at any point, even during that call, finds orderNoticeAdapter ready
        // in onOrderNoticeListSuccess.
        orderNoticeAdapter = new OrderNoticeAdapter(noticeList);
        orderNoticeAdapter.setItemClickListener(this);
        rvOrderNotice.setAdapter(orderNoticeAdapter);
        getPresenter().init();
    }


    @OnClick(R.id.iv_back_title)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        // 跳转进入商城订单
        toActivity(OrderPageActivity.class);
    }

    @Override
    public void onOrderNoticeListSuccess(List<OrderNoticeInfo> list) {
        this.noticeList = list;
        orderNoticeAdapter.setList(list);
    }
}
