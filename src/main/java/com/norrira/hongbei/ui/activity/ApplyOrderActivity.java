/*
 * Handles payment for joining the platform. Fee options come from the presenter into a list:
 * tapping a row selects an option, and the radio group sets the pay type to "1" or "2". The pay
 * button hands the chosen option to the presenter. Success arrives either as a direct onPaySuccess
 * call or as a new intent with the action "we_chat_pay_success". Both paths show a toast, set
 * RESULT_OK and finish. getPayTask gives the presenter an Alipay PayTask tied to this activity.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.AppLyOrderConfigInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ApplyOrderPresenter;
import com.norrira.hongbei.mvp.view.activity.ApplyOrderView;
import com.norrira.hongbei.ui.adapter.ApplyConfigAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.List;

@CreatePresenter(ApplyOrderPresenter.class)
public class ApplyOrderActivity extends BaseActivity<ApplyOrderView, ApplyOrderPresenter>
        implements ApplyOrderView, RadioGroup.OnCheckedChangeListener, BaseRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.rv_config)
    RecyclerView rvConfig;
    private ApplyConfigAdapter configAdapter;
    private List<AppLyOrderConfigInfo> configInfoList;
    /**
     * The option last tapped in the list; null until the user taps a row.
     */
    private AppLyOrderConfigInfo configInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("入驻支付");
        rgPayType.setOnCheckedChangeListener(this);
        rvConfig.setLayoutManager(new LinearLayoutManager(context));
        rvConfig.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        // configInfoList is still null here; the adapter gets the real list in
        // onApplyOrderConfigSuccess.
        configAdapter = new ApplyConfigAdapter(configInfoList);
        configAdapter.setItemClickListener(this);
        rvConfig.setAdapter(configAdapter);

        // Options and the payment flow start only after the list, adapter and radio listener are
        // in place, so early callbacks find them ready.
        getPresenter().init(getIntent());
    }

    @Override
    public void onApplyOrderConfigSuccess(List<AppLyOrderConfigInfo> configInfoList) {
        // The field is kept in step with the adapter because onItemClick indexes into it by
        // adapter position.
        this.configInfoList = configInfoList;
        configAdapter.setList(configInfoList);
    }

    @Override
    public PayTask getPayTask() {
        return new PayTask(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Completion arriving through a relaunch intent is detected here. TextUtils.equals returns
        // false for a null action, so other intents are ignored.
        if (TextUtils.equals(IntentUtil.getAction(intent), "we_chat_pay_success")) {
            onPaySuccess();
        }
    }

    @Override
    public void onPaySuccess() {
        showToast("订单支付成功,已入驻平台");
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.iv_back_title, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_pay:
                // The selected option is passed as it is, which is null if no row has been tapped.
                getPresenter().pay(configInfo);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids other than the two pay buttons leave the pay type unchanged.
        switch (checkedId) {
            case R.id.rb_ali_pay:
                getPresenter().setPayType("1");
                break;
            case R.id.rb_we_chat_pay:
                getPresenter().setPayType("2");
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the list last received from the presenter; the choice is only
        // stored, and nothing is highlighted here.
        this.configInfo = configInfoList.get(position);
    }
}
