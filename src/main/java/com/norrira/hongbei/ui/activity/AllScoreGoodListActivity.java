/*
 * Shows score goods in a two-column grid, loads them page by page through the paired presenter,
 * and opens the score detail screen for a tapped item. init builds the grid, adapter and
 * listeners, then passes the launching intent to the presenter. Pull-to-refresh asks for a fresh
 * page and reaching the bottom of the grid asks for the next one. The presenter answers through
 * onAllGoods, which replaces or extends goodInfoList, and through onLoading, onError and
 * onComplete, which drive the refresh spinner. The adapter and onItemClick both read goodInfoList,
 * so their positions must match.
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
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.AllScoreGoodListPresenter;
import com.norrira.hongbei.mvp.view.activity.AllScoreGoodListView;
import com.norrira.hongbei.ui.adapter.ScoreGoodAdapter;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation names the presenter class that is paired with this view.
 */
@CreatePresenter(AllScoreGoodListPresenter.class)
public class AllScoreGoodListActivity extends BaseActivity<AllScoreGoodListView, AllScoreGoodListPresenter>
        implements AllScoreGoodListView, BaseRecyclerViewAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener {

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

    /**
     * Backing data for the grid and for item taps; onAllGoods reassigns it on refresh, so the
     * object behind this field can change.
     */
    private List<NewGoodsInfo> goodInfoList = new ArrayList<>();

    private ScoreGoodAdapter resultAdapter;

    @Override
    public void initWindow() {
        // Set before the super call so the value is already in place when the base window setup
        // runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_good_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("全部商品");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        // Two columns per row.
        rvRecommendGood.setLayoutManager(new GridLayoutManager(context,2));
        rvRecommendGood.addItemDecoration(new LineItemDecoration(context,0,5.0F));
        // The adapter starts with the same list object as goodInfoList; onAllGoods later hands it
        // the current list through setList.
        resultAdapter = new ScoreGoodAdapter(goodInfoList);
        resultAdapter.setItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        //设置第一次的时候先不加载更多
        resultAdapter.setIsloading(false);
        // Asks for the next page (false means append) once the grid is scrolled to its end.
        rvRecommendGood.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //也就是说要在滑动到最下面时请求数据
                getPresenter().getAllGoods(false);
            }
        });
        rvRecommendGood.setAdapter(resultAdapter);
        // Runs last, so the grid, adapter and refresh listener are all set up before the presenter
        // gets the launching intent.
        getPresenter().init(getIntent());
    }


    @OnClick({R.id.iv_back_title})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back_title:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes goodInfoList directly; after a 20-item page and a 10-item page,
        // position 25 is the sixth item of the second page.
        NewGoodsInfo info = goodInfoList.get(position);
        //跳转到详情界面
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SCORE_GOOD_ID",info.getId());
        // Forwards the type string this activity was launched with, so the detail screen gets both
        // the id and the same type.
        bundle.putString("BUNDLE_SCORE_GOOD_TYPE",IntentUtil.getBundleString(getIntent(),"BUNDLE_SCORE_GOOD_TYPE"));
        toActivity(ScoreDetailActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires the back button to onViewClicked through the
        // generated binding class.
        ButterKnife.bind(this);
    }

    /**
     * 当前处于刷新状态，并且刷新控件即将开始执行下拉动画时回调
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Empties the list before asking for a refreshed first page.
        goodInfoList.clear();
        getPresenter().getAllGoods(true);
    }

    /**
     * 当前处于加载更多状态，并且加载更多控件即将开始执行上拉动画时回调
     *
     * @param refreshLayout
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().getAllGoods(false);
        // Always true, so every pull-up is treated as starting a load.
        return true;
    }

    @Override
    public void onAllGoods(NewGoodsResponse response, boolean isRefresh) {
        // true replaces the list with the response's list and false appends to it; with 20 items
        // shown, a refresh returning 10 leaves 10, while a load-more returning 10 leaves 30.
        if(isRefresh){
            goodInfoList = response.getList();
        }else {
            goodInfoList.addAll(response.getList());
        }
        resultAdapter.setList(goodInfoList);
    }

    @Override
    public void onRefresh() {
        // Unlike the BGA refresh path, this does not clear the list first; onAllGoods replaces it
        // when the page arrives.
        getPresenter().getAllGoods(true);
    }

    @Override
    public void onLoading() {
        // Spinner stays visible until onError or onComplete hides it.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onLoadingEmpty() {

    }

    @Override
    public void onError(String message) {
        showToast(message);
        // Hides the spinner after the toast, so a failed load does not leave it spinning.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }
}
