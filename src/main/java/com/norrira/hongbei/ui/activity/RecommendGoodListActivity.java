/*
 * Shows a two-column grid of promoted goods, with pull-to-refresh and paging triggered by
 * scrolling. Refresh triggers call the presenter with true, and scroll or load-more triggers call
 * it with false. Results arrive in onRecommendGoodSuccess, which replaces the list on refresh and
 * appends to it otherwise, then hands it to the adapter. The loading, error and completion
 * callbacks drive the refresh spinner, and tapping an item opens its detail page by id.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.RecommendGoodListPresenter;
import com.norrira.hongbei.mvp.view.activity.RecommendGoodListView;
import com.norrira.hongbei.ui.adapter.HomeGoodAdapter;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

import java.util.List;

@CreatePresenter(RecommendGoodListPresenter.class)
public class RecommendGoodListActivity extends BaseActivity<RecommendGoodListView, RecommendGoodListPresenter> implements RecommendGoodListView, BaseRecyclerViewAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGood;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    private HomeGoodAdapter resultAdapter;
    /**
     * Backing list shared by onRecommendGoodSuccess and onItemClick. It is replaced on refresh and
     * appended to on load-more, and the adapter is always given this same list.
     */
    private List<NewGoodsInfo> goodInfoList;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("促销特惠");
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        // Two spans per row, which makes the two-column grid.
        rvRecommendGood.setLayoutManager(new GridLayoutManager(context, 2));
        rvRecommendGood.addItemDecoration(new LineItemDecoration(context, 0, 5.0f));
        resultAdapter = new HomeGoodAdapter(goodInfoList);
        resultAdapter.setItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        resultAdapter.setIsloading(false);
        // onLoadMore asks the presenter for the next page with false, so the results are appended
        // rather than replacing the list.
        rvRecommendGood.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().getRecommondGoods(false);
            }
        });

        rvRecommendGood.setAdapter(resultAdapter);

        getPresenter().init();

    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                // Calls the superclass back handling directly; this class does not override
                // onBackPressed.
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes goodInfoList, the same list last passed to setList, so the position
        // matches the adapter item that was tapped.
        NewGoodsInfo newGoodsInfo = goodInfoList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", newGoodsInfo.getId());
        toActivity(GoodDetailActivity.class, bundle);
    }

    @Override
    public void onRecommendGoodSuccess(List<NewGoodsInfo> goodInfoList, boolean isRefresh) {
        // true replaces the list, and false appends the page, so 10 shown plus a page of 10 gives
        // 20. In both cases the adapter then receives the combined list.
        if (isRefresh) {
            this.goodInfoList = goodInfoList;
        } else {
            this.goodInfoList.addAll(goodInfoList);
        }
        resultAdapter.setList(this.goodInfoList);
    }

    @Override
    public void onLoadingEmpty() {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // This BGARefreshLayout path uses the same rule as onRefresh: true replaces the list.
        getPresenter().getRecommondGoods(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().getRecommondGoods(false);
        // Returning true tells BGARefreshLayout that a load-more has started.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // The swipe gesture reloads from the start, replacing the current list.
        getPresenter().getRecommondGoods(true);
    }

    @Override
    public void onLoading() {
        // Shows the spinner for any load, including load-more started by scrolling.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String message) {
        showToast(message);
        // The spinner is also hidden on error, so it does not keep turning after a failed request.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_good_list;
    }
}
