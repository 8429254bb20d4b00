/*
 * Shows the cart as a list and runs a bottom bar whose buttons change meaning with a manage mode.
 * tvRightFunction's selected state is that mode: when it is off, the bottom button settles the
 * checked goods and shows the total from countPrice; when it is on, the same button removes the
 * checked goods and no total is counted. Select-all is kept in step both ways: tapping
 * btnSelectAll makes the adapter check or uncheck every row, and the adapter reports back through
 * onAllSelect. Each new cart list from the presenter resets both modes and their labels, and
 * deleting goods or showing the fragment again reloads the list.
 */
package com.norrira.hongbei.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseFragment;
import com.norrira.hongbei.bean.TrolleyInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.TrolleyPresenter;
import com.norrira.hongbei.mvp.view.fragment.TrolleyView;
import com.norrira.hongbei.ui.activity.GoodConfirmActivity;
import com.norrira.hongbei.ui.activity.OrderDetailActivity;
import com.norrira.hongbei.ui.adapter.TrolleyGoodAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnAllSelectListener;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

/**
 * 购物车模块的Fragment
 */
@CreatePresenter(TrolleyPresenter.class)
public class TrolleyFragment extends BaseFragment<TrolleyView, TrolleyPresenter> implements TrolleyView,
        OnAllSelectListener {
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.rv_trolley_good)
    RecyclerView rvTrolleyGood;
    @BindView(R.id.btn_select_all)
    DrawableTextView btnSelectAll;
    @BindView(R.id.btn_settlement)
    AppCompatTextView btnSettlement;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;
    private TrolleyGoodAdapter trolleyAdapter;
    /**
     * Null until the presenter's first result. It is the same list the adapter holds, and it is
     * what countPrice, removeGood and settlementGood receive.
     */
    private List<TrolleyInfo> trolleyInfoList;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_trolley;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        updateBarColor(Color.WHITE);

        tvNameTitle.setVisibility(View.VISIBLE);
        tvRightFunction.setVisibility(View.VISIBLE);
        tvNameTitle.setText("购物车");
        tvRightFunction.setText("管理");
        rvTrolleyGood.setLayoutManager(new LinearLayoutManager(context));
        rvTrolleyGood.setItemAnimator(null);
        rvTrolleyGood.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#F5F5F5"), 10.0F));
        // trolleyInfoList is still null here, so the adapter starts empty until
        // onTrolleyGoodsSuccess calls setList.
        trolleyAdapter = new TrolleyGoodAdapter(trolleyInfoList);
        trolleyAdapter.setOnAllSelectListener(this);
        rvTrolleyGood.setAdapter(trolleyAdapter);

        // Called last, so the adapter and its listener are already in place when results arrive.
        getPresenter().init();
    }

    @Override
    public void onTrolleyGoodsSuccess(List<TrolleyInfo> trolleyInfoList) {
        this.trolleyInfoList = trolleyInfoList;
        trolleyAdapter.setList(this.trolleyInfoList);
        // A new list leaves manage mode and select-all off, so every label goes back to its
        // default and no total is shown until countPrice runs again.
        btnSelectAll.setSelected(false);
        btnSelectAll.setText("全选");
        tvRightFunction.setSelected(false);
        tvRightFunction.setText("管理");
        btnSettlement.setText("结算");
        if (trolleyInfoList.size() == 0) {
            // The bound view is null after unbind, so a late result skips the status switch.
            if (idMultipleStatusView != null) {
                idMultipleStatusView.showEmpty();
            }
        } else {
            if (idMultipleStatusView != null) {
                idMultipleStatusView.showContent();
            }
        }
    }

    @Override
    public void onDeleteGoodSuccess() {
        getPresenter().getTrolleyGoods();
    }


    @Override
    public void showTotalPrice(String totalPrice) {
        // Example: totalPrice "12.50" gives a two-line label, the settle text above the total
        // 12.50.
        btnSettlement.setText(String.format("结算\n合计: ¥%s", totalPrice));
    }

    @Override
    public void onCreateOrderSuccess(String orderId) {
        // 刷新购物车然后跳转到订单详情
        getPresenter().getTrolleyGoods();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", orderId);
        bundle.putString("bundle_order_state", "1");
        toActivity(OrderDetailActivity.class, bundle);
    }

    @Override
    public void toConfirmActivity(String goods) {
        Bundle bundle = new Bundle();
        // goods is passed as it is under all_string, with is_cart set to "1".
        bundle.putString("all_string", goods);
        bundle.putString("is_cart", "1");
        toActivity(GoodConfirmActivity.class, bundle);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is shown again reloads the cart, which also resets select-all and manage
        // mode through onTrolleyGoodsSuccess, and sets the bar back to white.
        if (!hidden) {
            getPresenter().getTrolleyGoods();
            updateBarColor(Color.WHITE);
        }
    }

    @OnClick({R.id.tv_right_function, R.id.btn_select_all, R.id.btn_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_function:
                // Example: from the default state, one tap selects the view, shows the cancel and
                // delete labels, and skips pricing; a second tap deselects it, restores the labels
                // and counts the total again.
                view.setSelected(!view.isSelected());
                tvRightFunction.setText(view.isSelected() ? "取消" : "管理");
                btnSettlement.setText(view.isSelected() ? "删除" : "结算");
                if (!view.isSelected()) {
                    getPresenter().countPrice(trolleyInfoList);
                }
                break;
            case R.id.btn_select_all:
                view.setSelected(!view.isSelected());
                btnSelectAll.setText(view.isSelected() ? "取消全选" : "全选");
                // The adapter is updated first, so countPrice sees the new selection; the total is
                // counted only outside manage mode, where a price is shown.
                trolleyAdapter.selectAll(view.isSelected());
                if (!tvRightFunction.isSelected()) {
                    getPresenter().countPrice(trolleyInfoList);
                }
                break;
            case R.id.btn_settlement:
                // Manage mode decides whether the same list is used to remove goods or to settle
                // them.
                if (tvRightFunction.isSelected()) {
                    getPresenter().removeGood(trolleyInfoList);
                } else {
                    getPresenter().settlementGood(trolleyInfoList);
                }
                break;
        }
    }

    @Override
    public void onAllSelect(boolean selectAll) {
        // Only updates the button's look and does not call selectAll back, so the adapter and the
        // button do not keep triggering each other.
        btnSelectAll.setSelected(selectAll);
        btnSelectAll.setText(selectAll ? "取消全选" : "全选");
        if (!tvRightFunction.isSelected()) {
            getPresenter().countPrice(trolleyInfoList);
        }
    }
}
