/*
 * Shows a shipment's tracking number and its list of tracking entries. init sets up the title bar
 * and a recycler view with an empty adapter and two item decorations. It then hands the launching
 * intent to the presenter, which reports the loaded data through onLogisticsInfoSuccess. The back
 * icon behaves like the system back key.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.response.LogisticsResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.LogisticsPresenter;
import com.norrira.hongbei.mvp.view.activity.LogisticsView;
import com.norrira.hongbei.ui.adapter.LogisticsAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.TimeAxisItemDecoration;

/**
 * @title: 物流信息.
 * @description: 平台的物流信息追踪
 *
 */
@CreatePresenter(LogisticsPresenter.class)
public class LogisticsActivity extends BaseActivity<LogisticsView, LogisticsPresenter> implements LogisticsView {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_logistics_no)
    AppCompatTextView tvLogisticsNo;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
    private LogisticsAdapter logisticsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initWindow() {
        // Assigned before super.initWindow(), so the grey colour is already in place when the base
        // window setup runs.
        statusBarColor = getResources().getColor(R.color.grey);
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("物流信息");
        rvLogistics.setLayoutManager(new LinearLayoutManager(context));
        // Two decorations are stacked on the list: a grey divider line and a time axis.
        rvLogistics.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#999999")));
        rvLogistics.addItemDecoration(new TimeAxisItemDecoration(context));
        // Starts with no data, so the list stays empty until the presenter answers.
        logisticsAdapter = new LogisticsAdapter(null);
        rvLogistics.setAdapter(logisticsAdapter);
        // Comes after the adapter is attached because the success callback writes into
        // logisticsAdapter.
        getPresenter().init(getIntent());
    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_back_title) {
            onBackPressed();
        }
    }

    @Override
    public void onLogisticsInfoSuccess(LogisticsResponse info) {
        // The tracking number and the entry list both come from the same response object.
        tvLogisticsNo.setText(info.getCourier_number());
        logisticsAdapter.setList(info.getExpress_info());
    }
}
