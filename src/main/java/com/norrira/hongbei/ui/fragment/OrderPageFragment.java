/*
 * Shows one tab of the user's orders, filtered by the tag given to newInstance, and passes most
 * row actions to OrderPagePresenter. The first load is lazy: getData starts it only once the view
 * exists and the page is visible, and isDataLoaded stops repeats after a page has arrived. Swipe
 * refresh, scrolling to the end, the BGA callbacks and OK results from the detail, refund and
 * comment screens all call refreshOrder, where true starts from the first page and false fetches
 * the next one. Results come back through the OrderPageView callbacks, which replace or extend
 * orderList and give it to the adapter. Row buttons read the order at the clicked position from
 * that same list.
 */
package com.norrira.hongbei.ui.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.norrira.hongbei.bean.CommentInfo;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.OrderPagePresenter;
import com.norrira.hongbei.mvp.view.fragment.OrderPageView;
import com.norrira.hongbei.ui.activity.ApplyRefundActivity;
import com.norrira.hongbei.ui.activity.CommentEditActivity;
import com.norrira.hongbei.ui.activity.LogisticsActivity;
import com.norrira.hongbei.ui.activity.OrderDetailActivity;
import com.norrira.hongbei.ui.adapter.OrderListAdapter;
import com.norrira.hongbei.ui.adapter.UserCommentAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnApplyRefundClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnCancelOrderClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnCommentClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnConfirmOrderClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteCommentClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnRemindSendClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnViewLogisticsClickListener;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.List;
import java.util.Objects;

@CreatePresenter(OrderPagePresenter.class)
public class OrderPageFragment extends BaseFragment<OrderPageView, OrderPagePresenter> implements OrderPageView,
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener,
        OnCancelOrderClickListener, OnDeleteClickListener, OnRemindSendClickListener, OnApplyRefundClickListener,
        OnViewLogisticsClickListener, OnConfirmOrderClickListener, OnCommentClickListener, OnDeleteCommentClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_order_page)
    RecyclerView rvOrderPage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;
    private OrderListAdapter orderListAdapter;
    /**
     * Null until the first page arrives; it is replaced on refresh and extended on load-more.
     * Click handlers index into it by adapter position, so it must stay the list the adapter was
     * given.
     */
    private List<OrderInfo> orderList;
    /**
     * Lazy-load guards: isViewCreated is set in onActivityCreated, isVisibleToUser follows
     * setUserVisibleHint, and isDataLoaded turns true after a successful page so later visibility
     * changes do not fetch again.
     */
    private boolean isVisibleToUser, isViewCreated, isDataLoaded;
    private String orderTag;// 订单状态
    /**
     * Set only by onCommentListSuccess; onDeleteCommentClick reads from it by position.
     */
    private List<CommentInfo> commentList;

    /**
     * The tag is stored under bundle_order_tag; init reads it back and hands it to the presenter
     * before any load can start.
     */
    public static OrderPageFragment newInstance(String order_tag) {
        OrderPageFragment fragment = new OrderPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_tag", order_tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_order_page;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            orderTag = arguments.getString("bundle_order_tag");
            getPresenter().setOrderTag(orderTag);
        }

        rvOrderPage.setLayoutManager(new LinearLayoutManager(context));
        rvOrderPage.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        // On first creation orderList is still null, so the adapter starts empty until
        // onOrderListSuccess calls setList.
        orderListAdapter = new OrderListAdapter(orderList);
        orderListAdapter.setItemClickListener(this);
        orderListAdapter.setOnCancelOrderClickListener(this);
        orderListAdapter.setOnDeleteClickListener(this);
        orderListAdapter.setOnRemindSendClickListener(this);
        orderListAdapter.setOnApplyRefundClickListener(this);
        orderListAdapter.setOnViewLogisticsClickListener(this);
        orderListAdapter.setOnConfirmOrderClickListener(this);
        orderListAdapter.setOnCommentClickListener(this);
        orderListAdapter.setIsloading(false);
        // Reaching the end asks for the next page; refreshOrder(false) makes onOrderListSuccess
        // append instead of replace.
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after init, so the RecyclerView and adapter already exist when getData may
        // start the first load.
        isViewCreated = true;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, which is why getData also checks
        // isViewCreated; the load then waits for onActivityCreated.
        this.isVisibleToUser = isVisibleToUser;
        getData();
    }

    /**
     * 当页面滑动下拉刷新
     */
    @Override
    public void onRefresh() {
        getPresenter().refreshOrder(true);
    }

    private void getData() {
        // Example: the hint true arrives first while isViewCreated is false, so nothing happens;
        // onActivityCreated then sets isViewCreated, the check passes and one refresh starts.
        // After a page has loaded, coming back to this tab does nothing.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            getPresenter().refreshOrder(true);
        }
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
    public void onOrderListSuccess(List<OrderInfo> orderList, boolean isRefresh) {
        // contentView is set to null by unbind, so a response that arrives after the view is gone
        // skips this step.
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
        // A refresh replaces the list. An append adds to the current list, or takes the page as
        // the list when none is set yet.
        if (isRefresh || this.orderList == null) {
            this.orderList = orderList;
        } else {
            this.orderList.addAll(orderList);
        }
        // Set only on success, so a failed first load lets the next visibility change try again.
        isDataLoaded = true;
        orderListAdapter.setList(this.orderList);
    }

    /**
     * Cancel, delete and confirm all reload from the first page, so the changed or removed order
     * shows its new state.
     */
    @Override
    public void onCancelOrderSuccess() {
        getPresenter().refreshOrder(true);
    }

    @Override
    public void onDeleteSuccess() {
        getPresenter().refreshOrder(true);
    }

    @Override
    public void onRemindSuccess() {
        showToast("已发送消息提醒商家发货");
    }

    @Override
    public void onConfirmSuccess() {
        getPresenter().refreshOrder(true);
    }

    @Override
    public void onLoadingEmpty() {
        // Only stops the BGA indicators; the current list stays as it is.
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    @Override
    public void onCommentListSuccess(List<CommentInfo> commentList) {
        this.commentList = commentList;
        // Puts a comment adapter in place of the order adapter; from then on row clicks come from
        // UserCommentAdapter and go to onDeleteCommentClick.
        UserCommentAdapter userCommentAdapter = new UserCommentAdapter(this.commentList);
        userCommentAdapter.setOnDeleteCommentClickListener(this);
        rvOrderPage.setAdapter(userCommentAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        OrderInfo orderInfo = orderList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", orderInfo.getId());
        // Request code 1011 lets onActivityResult reload the list when the detail screen returns
        // OK.
        toActivityForResult(OrderDetailActivity.class, bundle, 1011);
    }

    @Override
    public void onCancelOrderClick(int position) {
        OrderInfo orderInfo = orderList.get(position);
        // The presenter call runs only if the dialog is accepted; requireNonNull throws if the
        // fragment has no activity at that point.
        DialogUtil.showAlertDialog(Objects.requireNonNull(getActivity()),
                "是否确认取消订单",
                () -> getPresenter().cancelOrder(orderInfo.getId()));
    }

    @Override
    public void onDeleteClick(int position) {
        // orderInfo is taken at click time, so the lambda acts on that order even if the list is
        // replaced while the dialog is open.
        OrderInfo orderInfo = orderList.get(position);
        DialogUtil.showAlertDialog(Objects.requireNonNull(getActivity()),
                "是否确认删除订单",
                () -> getPresenter().deleteOrder(orderInfo.getId()));
    }

    @Override
    public void onRemindSendClick(int position) {
        OrderInfo orderInfo = orderList.get(position);
        // Sent straight away without a dialog; onRemindSuccess shows the toast.
        getPresenter().remindSend(orderInfo.getId());
    }

    @Override
    public void onApplyRefundClick(int position) {
        OrderInfo orderInfo = orderList.get(position);
        DialogUtil.showAlertDialog(Objects.requireNonNull(getActivity()),
                "是否确认申请退款",
                () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_order_id", orderInfo.getId());
                    // The refund screen opens only after the dialog is accepted, under request
                    // code 1013.
                    toActivityForResult(ApplyRefundActivity.class, bundle, 1013);
                });
    }

    @Override
    public void onViewLogisticsClick(int position) {
        OrderInfo orderInfo = orderList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", orderInfo.getId());
        // Opened without a request code, so coming back from logistics does not reload the list.
        toActivity(LogisticsActivity.class, bundle);
    }

    @Override
    public void onConfirmOrderClick(int position) {
        OrderInfo orderInfo = orderList.get(position);
        DialogUtil.showAlertDialog(Objects.requireNonNull(getActivity()),
                "是否确认收货",
                () -> getPresenter().confirmOrder(orderInfo.getId()));
    }

    @Override
    public void onCommentClick(int position) {
        OrderInfo orderInfo = orderList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", orderInfo.getId());
        toActivityForResult(CommentEditActivity.class, bundle, 1014);
    }

    @Override
    public void onDeleteCommentClick(int position) {
        CommentInfo commentInfo = commentList.get(position);
        DialogUtil.showAlertDialog(Objects.requireNonNull(getActivity()),
                "是否确认删除评论",
                () -> getPresenter().deleteComment(commentInfo.getId()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the three listed screens reloads from the first page; cancelled
        // returns and other codes leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1011:
                case 1013:
                case 1014:
                    getPresenter().refreshOrder(true);
                    break;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getPresenter().refreshOrder(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true lets the layout show its loading-more state, which onOrderListSuccess or
        // onLoadingEmpty then ends.
        getPresenter().refreshOrder(false);
        return true;
    }
}
