/*
 * Shows one page of after-sale refund orders for the orderTag passed to newInstance and loads that
 * page lazily. init wires the RecyclerView, adapter and refresh listeners. getData starts a
 * first-page load only once the view exists and the page is visible. The presenter reports back
 * through onLoading, onError, onComplete, onLoadingEmpty and onOrderListSuccess. Pull-to-refresh,
 * the BGA refresh callback and a successful cancel reload page one, while the end-of-list scroll
 * listener and the BGA load-more callback request the next page.
 */
package com.norrira.hongbei.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseFragment;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.response.RefundOrderInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.AfterSalePagePresenter;
import com.norrira.hongbei.mvp.view.fragment.AfterSalePageView;
import com.norrira.hongbei.ui.activity.AfterSaleOrderDetailActivity;
import com.norrira.hongbei.ui.activity.ApplyRefundActivity;
import com.norrira.hongbei.ui.adapter.AfterSaleOrderListAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener3;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.List;
import java.util.Objects;

/**
 * 售后订单页面
 */
@CreatePresenter(AfterSalePagePresenter.class)
public class AfterSalePageFragment extends BaseFragment<AfterSalePageView,
        AfterSalePagePresenter> implements AfterSalePageView,
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, OnStringListener3 {
    @BindView(R.id.rv_order_page)
    RecyclerView rvOrderPage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;
    private String orderTag;

    private List<RefundOrderInfo> orderList;
    private AfterSaleOrderListAdapter orderListAdapter;

    /**
     * These flags gate the first load: it needs both isViewCreated and isVisibleToUser, and it
     * stops repeating once a successful response sets isDataLoaded.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private boolean isDataLoaded;

    public static AfterSalePageFragment newInstance(String orderTag) {
        AfterSalePageFragment fragment = new AfterSalePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_tag", orderTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_order_page_for_refund;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderTag = bundle.getString("bundle_order_tag");
            getPresenter().setOrderTag(orderTag);
        }
        rvOrderPage.setLayoutManager(new LinearLayoutManager(context));
        rvOrderPage.addItemDecoration(new LineItemDecoration(context, 0, 10.0f));
        orderListAdapter = new AfterSaleOrderListAdapter(orderList,this);
        orderListAdapter.setItemClickListener(this);
        orderListAdapter.setIsloading(false);
        // Scrolling to the end of the list asks for the next page with refreshOrder(false).
        rvOrderPage.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().refreshOrder(false);
            }
        });
        rvOrderPage.setAdapter(orderListAdapter);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        getPresenter().refreshOrder(true);
    }

    // Loads the first page once the view exists and the page is visible
    private void getData() {
        if (isViewCreated && isVisibleToUser) {
            if (!isDataLoaded) {
                getPresenter().refreshOrder(true);
            }
        }
    }

    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String errMsg) {
        showToast(errMsg);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadingEmpty() {
        //更新数据
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    @Override
    public void onOrderListSuccess(List<RefundOrderInfo> newOrderList, boolean isRefresh) {
        //更新数据
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
        // A refresh replaces the list with the returned one, and a page load appends to it.
        // A page that arrives before any refresh becomes the list, since orderList starts null.
        if (isRefresh) {
            orderList = newOrderList;
        } else if (orderList == null) {
            orderList = newOrderList;
        }else {
            orderList.addAll(newOrderList);
        }
        isDataLoaded = true;
        orderListAdapter.setList(orderList);
    }

    @Override
    public void onCancelSuccess() {
        getPresenter().refreshOrder(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes orderList, the list last passed to the adapter; the order id goes to
        // the detail screen under request code 1011.
        RefundOrderInfo refundOrderInfo = orderList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", refundOrderInfo.getId());
        toActivityForResult(AfterSaleOrderDetailActivity.class, bundle, 1011);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getPresenter().refreshOrder(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().refreshOrder(false);
        return true;
    }

    @Override
    public void onStringClick3(String data) {
        // The cancel request is sent only after the user confirms the alert; onCancelSuccess then
        // reloads the first page.
        DialogUtil.showAlertDialog(Objects.requireNonNull(getActivity()), "是否取消退款", () -> {
            getPresenter().cancelApply(data);
        });
    }

    @Override
    public void onStringClick2(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", data);
        toActivityForResult(ApplyRefundActivity.class, bundle, 1013);
    }
}
