/*
 * Lists the user's job postings in a RecyclerView with pull-to-refresh and load-more on scroll,
 * and every load goes through JobPresenter.getlist. Tapping a row opens JobEditActivity for that
 * posting's id, and the add button opens it empty. Both use request code 1028, so a RESULT_OK
 * return reloads the list. Delete requests from the adapter are confirmed in a dialog, and a
 * successful delete also reloads. The presenter's loading, error and complete callbacks switch the
 * refresh spinner on and off.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.JobInfo;
import com.norrira.hongbei.bean.response.JobListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.JobPresenter;
import com.norrira.hongbei.mvp.view.activity.JobView;
import com.norrira.hongbei.ui.adapter.ApplicantAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(JobPresenter.class)
public class JobListActivity extends BaseActivity<JobView, JobPresenter> implements JobView, SwipeRefreshLayout.OnRefreshListener, OnStringListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_joblist)
    RecyclerView rvJoblist;
    @BindView(R.id.tv_add)
    DrawableTextView tvAdd;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;

    private ApplicantAdapter applicantAdapter;
    /**
     * Rows behind the adapter; each onLoadingSuccess replaces this list, and the row click handler
     * reads the field at tap time, so a tap always indexes the current list.
     */
    private List<JobInfo> list = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {

        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("我的招聘");

        StatusBarUtil.setStatusBarTranslucent(this, false);

        rvJoblist.setLayoutManager(new LinearLayoutManager(context));
        rvJoblist.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        refreshLayout.setOnRefreshListener(this);
        // The adapter gets this activity as its OnStringListener, which is how a posting id
        // reaches onStringClick.
        applicantAdapter = new ApplicantAdapter(list, true, this);
        applicantAdapter.setItemClickListener((view, position) -> {
            JobInfo info = list.get(position);
            Bundle bundle = new Bundle();
            // The posting's id is sent under company_id so the edit screen can load that posting.
            bundle.putString("company_id", info.getId());
            toActivityForResult(JobEditActivity.class, "1", bundle, 1028);
        });
        applicantAdapter.setIsloading(false);
        // Scrolling near the end requests more with false, while the initial load and the refresh
        // paths pass true.
        rvJoblist.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().getlist(false);
            }
        });
        rvJoblist.setAdapter(applicantAdapter);

        getPresenter().getlist(true);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back_title, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.tv_add:
                // Same request code as the row click, so adding and editing share the reload in
                // onActivityResult.
                toActivityForResult(JobEditActivity.class, 1028);
                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only on RESULT_OK for request 1028; a cancelled edit leaves the list unchanged.
        if (Activity.RESULT_OK == resultCode && 1028 == requestCode) {
            getPresenter().getlist(true);
        }

    }

    @Override
    public void onLoadingSuccess(JobListResponse result) {
        // Uses the response list as the new backing list and hands that same object to the
        // adapter.
        list = result.getList();
        applicantAdapter.setList(list);
    }

    @Override
    public void onDeleteSuccess() {
        showToast("删除成功");
        getPresenter().getlist(true);

    }

    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Shows the message and also stops the spinner, so a failed load does not leave it spinning.
     */
    @Override
    public void onError(String msg) {
        showToast(msg);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onStringClick(String id) {
        DialogUtil.showAlertDialog(this, "是否确认删除？", new AlertDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                getPresenter().delete(id);
            }
        });
    }

    @Override
    public void onRefresh() {
        getPresenter().getlist(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_list;
    }

}
