/*
 * Shows system notices in a screen with a white title bar and opens another screen for a tapped
 * notice, chosen by its type code. init sets up the title bar and the adapter, starting from a
 * null list, and then asks the presenter to load. The presenter reports back through
 * onNoticeListSuccess, which stores the list and hands it to the adapter. onItemClick reads that
 * same stored list, so adapter positions line up with the rows last given to setList.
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
import com.norrira.hongbei.bean.SystemNoticeInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SystemNoticePresenter;
import com.norrira.hongbei.mvp.view.activity.SystemNoticeView;
import com.norrira.hongbei.ui.adapter.SystemNoticeAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(SystemNoticePresenter.class)
public class SystemNoticeActivity extends BaseActivity<SystemNoticeView, SystemNoticePresenter> implements SystemNoticeView, BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_system_notice)
    RecyclerView rvSystemNotice;
    /**
     * Null until onNoticeListSuccess runs. onItemClick indexes into it by adapter position.
     */
    private List<SystemNoticeInfo> noticeList = null;
    private SystemNoticeAdapter systemNoticeAdapter = null;

    @Override
    public void initWindow() {
        // Assigned before the super call so the white colour is already set when the base window
        // setup runs.
        super.statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //Title bar init-------------------------------
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("系统消息");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rvSystemNotice.setLayoutManager(new LinearLayoutManager(context));
        rvSystemNotice.addItemDecoration(new LineItemDecoration(context,0, 10.0f));
        // The adapter is built with noticeList, which is still null at this point. Real data
        // arrives later through setList.
        systemNoticeAdapter = new SystemNoticeAdapter(noticeList);
        systemNoticeAdapter.setItemClickListener(this);
        rvSystemNotice.setAdapter(systemNoticeAdapter);

        // Loading is requested only after the adapter exists, because the success callback calls
        // setList on it.
        getPresenter().init();
    }

    @OnClick({R.id.iv_back_title})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {

        // The position comes from the adapter, whose rows are the same list stored by
        // onNoticeListSuccess.
        SystemNoticeInfo info = noticeList.get(position);
        String app_type = info.getType();
        // A switch on a String compares with equals. A type outside "1" to "5" matches no case and
        // the tap does nothing; for example, type "3" opens EducationListActivity.
        switch (app_type) {
            case "1": {
                toActivity(BrandListActivity.class);
                break;
            }
            case "2": {
                toActivity(MallActivity.class);
                break;
            }
            case "3": {
                toActivity(EducationListActivity.class);
                break;
            }
            case "4": {
                toActivity(StoreTransferListActivity.class);
                break;
            }
            case "5": {
                toActivity(OrderPageActivity.class);
                break;
            }
        }
    }

    @Override
    public void onNoticeListSuccess(List<SystemNoticeInfo> noticeList) {

        // Stored before it reaches the adapter, so a later tap indexes the same list the rows
        // display.
        this.noticeList = noticeList;
        systemNoticeAdapter.setList(noticeList);
    }
}
