/*
 * Shows a paged list of brands for the type id given in the fragment arguments and opens a brand's
 * detail screen when a row is tapped. Every request goes through presenter.refreshNews: true asks
 * for the first page (initial load, swipe refresh, BGARefreshLayout refresh), and false asks for
 * the next page (scroll to end, BGARefreshLayout load-more). The presenter answers through
 * onNewsListSuccess, which replaces or extends brandInfoList and hands that same list to the
 * adapter. The first load is lazy: it runs only once the view exists and the page is visible to
 * the user, tracked by three flags. The loading, error and complete callbacks drive the
 * SwipeRefreshLayout spinner.
 */
package com.norrira.hongbei.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseFragment;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.BrandListPresenter;
import com.norrira.hongbei.mvp.view.fragment.BrandListView;
import com.norrira.hongbei.ui.activity.BrandDetailActivity;
import com.norrira.hongbei.ui.adapter.BrandListAdapter;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(BrandListPresenter.class)
public class BrandListFragment extends BaseFragment<BrandListView, BrandListPresenter>
        implements BrandListView, SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_news_page)
    RecyclerView rvNewsPage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    /**
     * Read from the arguments in init and given to the presenter before any request is made.
     */
    private String newsTypeId;
    /**
     * Replaced on a refresh and appended to on a next page; the adapter holds this same list, so
     * item clicks can index it directly.
     */
    private List<BrandListResponseNew.info> brandInfoList;
    private BrandListAdapter brandListAdapter;
    /**
     * The three flags below gate getData; the automatic first load needs all three in the right
     * state.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    private boolean isDataLoaded;

    /**
     * Stores the id under "bundle_brand_id", the key that init reads back.
     */
    public static BrandListFragment newInstance(String newsTypeId) {
        BrandListFragment fragment = new BrandListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_brand_id", newsTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_brand_page;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            newsTypeId = bundle.getString("bundle_brand_id");
            // The presenter needs the type id before the first refreshNews call.
            getPresenter().setNewsTypeId(newsTypeId);
        }
        rvNewsPage.setLayoutManager(new LinearLayoutManager(context));
        rvNewsPage.addItemDecoration(new LineItemDecoration(context, 0, 1f));
        // At first the field is still unassigned; rows arrive later through setList in
        // onNewsListSuccess.
        brandListAdapter = new BrandListAdapter(brandInfoList);
        brandListAdapter.setItemClickListener(this);
        brandListAdapter.setIsloading(false);
        // 监听滚动到底部的事件
        rvNewsPage.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // False means the next page is appended rather than replacing the list.
                getPresenter().refreshNews(false);
            }
        });
        rvNewsPage.setAdapter(brandListAdapter);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint can arrive before the view exists. In that case its getData call
        // skips, and this call does the first load once the view is ready.
        isViewCreated = true;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Remembered so getData can check visibility; the hint may change many times as pages are
        // swiped.
        this.isVisibleToUser = isVisibleToUser;
        getData();
    }


    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String message) {
        showToast(message);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNewsListSuccess(List<BrandListResponseNew.info> brandInfoList, boolean isRefresh) {
        // A refresh swaps in the new list reference. A next page mutates the existing list, which
        // the adapter also shares.
        if (isRefresh) {
            this.brandInfoList = brandInfoList;
        } else {
            this.brandInfoList.addAll(brandInfoList);
        }
        // Stops getData from reloading when the page becomes visible again; swipe refresh still
        // reloads because it calls the presenter directly.
        isDataLoaded = true;
        brandListAdapter.setList(this.brandInfoList);

    }

    @Override
    public void onLoadingEmpty() {
        // The null check guards against this callback running after the view fields have been
        // unbound.
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes brandInfoList, which matches the adapter because setList is given this
        // same list.
        BrandListResponseNew.info itemsBean = brandInfoList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_brand_id", itemsBean.getId());
        bundle.putString("bundle_brand_name", itemsBean.getName());
        toActivity(BrandDetailActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        getPresenter().refreshNews(true);
    }

    // 仅在视图已创建、对用户可见且尚未加载过数据时请求
    private void getData() {
        // Example: if the page is shown before onActivityCreated, the check fails on
        // isViewCreated; it passes later from onActivityCreated, and never again after the first
        // success.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            getPresenter().refreshNews(true);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getPresenter().refreshNews(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().refreshNews(false);
        // Returning true tells BGARefreshLayout that loading more has begun.
        return true;
    }
}
