/*
 * Lists comments in a pull-to-refresh RecyclerView under a white title bar. init sets up the list,
 * adapter and refresh callbacks, then passes the launching Intent to the presenter. Pages are
 * requested through getAllGoods(isRefresh), with true from a pull and false from scrolling near
 * the end. The presenter answers in onAllGoods, which replaces or extends commentList, and
 * onLoading, onError and onComplete switch the refresh spinner on and off.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.CommentInfo;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.CommentListPresenter;
import com.norrira.hongbei.mvp.view.activity.CommentListView;
import com.norrira.hongbei.ui.adapter.CommentAdapter;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(CommentListPresenter.class)
public class CommentListActivity extends BaseActivity<CommentListView, CommentListPresenter> implements CommentListView, BaseRecyclerViewAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGood;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;
    private CommentAdapter commentAdapter;
    /**
     * Given to the adapter at construction; onAllGoods may swap it for the response's list and
     * then passes the current one to the adapter with setList.
     */
    private List<CommentInfo> commentList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("评价");
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        rvRecommendGood.setLayoutManager(new LinearLayoutManager(context));
        rvRecommendGood.addItemDecoration(new LineItemDecoration(context, 0,5f));
        commentAdapter = new CommentAdapter(commentList);
        commentAdapter.setItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        commentAdapter.setIsloading(false);
        // Scrolling the list toward its end asks for the next page with isRefresh false, so that
        // page is appended.
        rvRecommendGood.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().getAllGoods(false);
            }
        });
        rvRecommendGood.setAdapter(commentAdapter);
        // Runs last so the adapter and listeners exist before any presenter callback reaches
        // onAllGoods or onLoading.
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Empties the list before asking for a fresh first page.
        commentList.clear();
        getPresenter().getAllGoods(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().getAllGoods(false);
        // Returning true tells BGARefreshLayout that a load is under way.
        return true;
    }

    @Override
    public void onAllGoods(CommentListResponse result, boolean isRefresh) {
        if (isRefresh) {
            commentList = result.getList();
        } else {
            commentList.addAll(result.getList());
        }
        commentAdapter.setList(commentList);
    }

    @Override
    public void onLoadingEmpty() {

    }

    @Override
    public void onRefresh() {
        // A swipe refresh does not clear commentList here; the old rows stay until onAllGoods
        // replaces the list.
        getPresenter().getAllGoods(true);
    }


    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        // Stops the spinner on failure too, so a failed pull does not leave it spinning.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }
}
