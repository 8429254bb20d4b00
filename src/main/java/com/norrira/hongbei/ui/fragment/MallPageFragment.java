/*
 * Shows one category of goods in a two-column grid with pull-to-refresh and loads it lazily
 * through MallPagePresenter. The type id travels in the fragment arguments from newInstance to
 * init. getData starts the first load only once the view exists and the page is visible, and
 * onMallListSuccess marks that load as done. The presenter reports back through onLoading,
 * onError, onComplete and onMallListSuccess, which drive the refresh spinner and the adapter. Item
 * clicks read the same list the adapter was given.
 */
package com.norrira.hongbei.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseFragment;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.MallPagePresenter;
import com.norrira.hongbei.mvp.view.fragment.MallPageView;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.adapter.HomeGoodAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(MallPagePresenter.class)
public class MallPageFragment extends BaseFragment<MallPageView, MallPagePresenter> implements MallPageView,
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.rv_news_page)
    RecyclerView rvNewsPage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Read from the arguments in init and passed to every refreshNews call; stays null when no
     * arguments were set.
     */
    private String newsTypeId;
    /**
     * These three flags gate the first load: the view is ready, the page is visible, and no list
     * has been received yet.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private boolean isDataLoaded;
    private List<NewGoodsInfo> goodsList;
    private HomeGoodAdapter goodsAdapter;

    public static MallPageFragment newInstance(String newsTypeId) {
        MallPageFragment fragment = new MallPageFragment();
        Bundle args = new Bundle();
        // The key must match the one read in init; arguments are restored by Android when the
        // fragment is recreated, unlike plain fields.
        args.putString("bundle_mall_type_id", newsTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_new_page;
    }

    @Override
    public void init(View view, Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            newsTypeId = arguments.getString("bundle_mall_type_id");
        }

        rvNewsPage.setLayoutManager(new GridLayoutManager(context, 2));
        rvNewsPage.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.HORIZONTAL, 10f));
        // goodsList is still null at this point and is only filled by onMallListSuccess.
        goodsAdapter = new HomeGoodAdapter(goodsList);
        goodsAdapter.setItemClickListener(this);
        rvNewsPage.setAdapter(goodsAdapter);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Whichever of this and setUserVisibleHint runs last finds both flags true and triggers
        // the load.
        isViewCreated = true;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        getData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears the keyword and always reloads, without checking isDataLoaded.
        getPresenter().setKeyword("");
        getPresenter().refreshNews(newsTypeId, "", "1");
    }

    private void getData() {
        // isDataLoaded is set only on success, so after an error the next visibility change tries
        // again; once a list has arrived, visibility changes no longer reload.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            getPresenter().setKeyword("");
            getPresenter().refreshNews(newsTypeId, "", "1");
        }
    }

    /**
     * Unlike onRefresh, this keeps the given keyword for the request, and it reloads regardless of
     * visibility or isDataLoaded.
     */
    public void setKeyword(String keyword) {
        getPresenter().setKeyword(keyword);
        getPresenter().refreshNews(newsTypeId, "", "1");
    }

    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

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
    public void onItemClick(View view, int position) {
        // position indexes goodsList, the same list handed to the adapter in onMallListSuccess, so
        // the tapped item and the opened id match.
        NewGoodsInfo newGoodsInfo = goodsList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", newGoodsInfo.getId());
        toActivity(GoodDetailActivity.class, bundle);
    }

    @Override
    public void onMallListSuccess(List<NewGoodsInfo> goodsList) {
        this.goodsList = goodsList;
        // Once set, getData skips reloading when the page becomes visible again.
        isDataLoaded = true;
        goodsAdapter.setList(goodsList);
    }
}
