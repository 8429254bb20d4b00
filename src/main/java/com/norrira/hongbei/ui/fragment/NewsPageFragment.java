/*
 * Shows a pull-to-refresh news list for one news type id, loaded through NewsPagePresenter, which
 * reports back through the NewsPageView methods. The first load starts only when the view exists,
 * the page is visible to the user and nothing has loaded yet, so a page that is created but never
 * shown fetches nothing. onNewsListSuccess replaces the list for a refresh result and otherwise
 * appends to it. Tapping a row opens NewsDetailActivity with that item's id.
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
import com.norrira.hongbei.bean.NewsInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.NewsPagePresenter;
import com.norrira.hongbei.mvp.view.fragment.NewsPageView;
import com.norrira.hongbei.ui.activity.NewsDetailActivity;
import com.norrira.hongbei.ui.adapter.NewsListAdapter;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(NewsPagePresenter.class)
public class NewsPageFragment extends BaseFragment<NewsPageView, NewsPagePresenter> implements NewsPageView, SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_news_page)
    RecyclerView rvNewsPage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.content_view)
    BGARefreshLayout         contentView;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;
    /**
     * Stays null until the first successful load. The same list instance is handed to the
     * adapter and indexed by onItemClick.
     */
    private List<NewsInfo>   newsInfoList;
    private NewsListAdapter  newsListAdapter;
    private boolean          isViewCreated; // 创建布局视图
    private boolean          isVisibleToUser; // 是否对用户可见
    private boolean          isDataLoaded; // 是否已加载数据
    private String           newsTypeId;

    /**
     * Stores the type id under the same key that init reads back; if the two strings differ,
     * newsTypeId stays null.
     */
    public static NewsPageFragment newInstance(String newsTypeId) {
        NewsPageFragment fragment = new NewsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_news_type_id", newsTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_new_page;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // 获得参数
        Bundle bundle = getArguments();
        // Without arguments, newsTypeId stays null and is passed to the presenter as it is.
        if (bundle != null) {
            newsTypeId = bundle.getString("bundle_news_type_id");
        }

        // 设置列表适配器
        rvNewsPage.setLayoutManager(new LinearLayoutManager(context));
        rvNewsPage.addItemDecoration(new LineItemDecoration(context, 0, 10));
        // newsInfoList may still be null here; onNewsListSuccess hands the real list over through
        // setList.
        newsListAdapter = new NewsListAdapter(newsInfoList);
        newsListAdapter.setItemClickListener(this);
        newsListAdapter.setIsloading(false);
        // Reaching the end of the list requests more with false, unlike the true passed by every
        // refresh path.
        rvNewsPage.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().refreshNews(false);
            }
        });
        rvNewsPage.setAdapter(newsListAdapter);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before getData, so a page that became visible earlier, while its view did not exist,
        // now gets its first load.
        isViewCreated = true;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before onActivityCreated; getData then does nothing, and its
        // short-circuit keeps getPresenter from being called until isViewCreated is set.
        this.isVisibleToUser = isVisibleToUser;
        getData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Overwrites any keyword given through setKeyword, so a pull-down drops the search.
        getPresenter().setKeyword("");
        getPresenter().setNewsTypeId(newsTypeId);
        getPresenter().refreshNews(true);
    }

    /**
     * 获取新闻数据
     */
    private void getData() {
        // All three flags must hold. For example, visible with no view yet skips, and after one
        // successful load later visibility changes never reload. isDataLoaded is set only on
        // success, so after onError the next visibility change tries again.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            getPresenter().setKeyword("");
            getPresenter().setNewsTypeId(newsTypeId);
            getPresenter().refreshNews(true);
        }
    }

    /**
     * 搜索
     *
     * @param keyword 关键词
     */
    public void setKeyword(String keyword) {
        // A search always sends both the keyword and the type id, and passes true, as the refresh
        // paths do.
        getPresenter().setKeyword(keyword);
        getPresenter().setNewsTypeId(newsTypeId);
        getPresenter().refreshNews(true);
    }

    /**
     * 加载新闻
     */
    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }


    /**
     * 加载异常
     *
     * @param message 错误信息
     */
    @Override
    public void onError(String message) {
        showToast(message);
        refreshLayout.setRefreshing(false);
    }

    /**
     * 加载完成
     */
    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * 空数据
     */
    @Override
    public void onLoadingEmpty() {
        // The null check covers calls made after unbind has cleared contentView. Only the BGA
        // states end here; the SwipeRefreshLayout spinner and isDataLoaded are left untouched.
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    /**
     * 新闻列表
     *
     * @param newsInfoList 新闻列表
     * @param isRefresh    是否刷新
     */
    @Override
    public void onNewsListSuccess(List<NewsInfo> newsInfoList, boolean isRefresh) {
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }

        if (isRefresh || this.newsInfoList == null) {
            // A refresh, or a first result with no list yet, replaces the list reference. Loading
            // more appends to the existing one in place.
            this.newsInfoList = newsInfoList;
        } else {
            // Appends into the list kept from the earlier result, so that list must support
            // addAll. The adapter then receives the same instance, now longer.
            this.newsInfoList.addAll(newsInfoList);
        }

        // From here on, getData no longer starts a first load on visibility changes.
        isDataLoaded = true;
        newsListAdapter.setList(this.newsInfoList);
    }

    /**
     * item点击事件
     *
     * @param itemView item布局
     * @param position item索引
     */
    @Override
    public void onItemClick(View itemView, int position) {
        // 进行界面跳转
        NewsInfo newsInfo = newsInfoList.get(position);
        // The detail screen receives only the tapped item's id; the lookup above depends on the
        // adapter showing this same list instance in the same order.
        Bundle   bundle   = new Bundle();
        bundle.putString("bundle_news_id", newsInfo.getId());
        toActivity(NewsDetailActivity.class, bundle);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout BGARefreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ends the BGA refresh indicator at once. Unlike onRefresh, this path keeps the
        // presenter's current keyword and type id.
        if (contentView != null) {
            contentView.endRefreshing();
        }
        getPresenter().refreshNews(true);
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout BGARefreshLayout
     * @return true：开始加载更多 false：停止加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().refreshNews(false);
        // Returning false keeps the BGA layout out of its own loading-more state, while the
        // request above still goes out.
        return false;
    }
}
