/*
 * Shows one product's detail screen and turns its button taps into collect, add-to-cart, buy and
 * navigation actions. init wires a vertical list, its adapter and the tab bar, then hands the
 * launching Intent to the presenter, which reports back through GoodDetailView callbacks such as
 * onGoodDetailSuccess, onCommentSuccess and onAllGoods. Loaded data is kept in goodDetailInfo and
 * specInfoList, and the buy and cart buttons do nothing until both are set. A tap on buy or cart
 * records a mode in Type and opens the spec popup. The string the popup sends back through
 * onStringClick is routed by that mode either to the confirm screen or to the presenter's cart
 * call.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.GoodDetailInfo;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.bean.ParamInfo;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.GoodDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.GoodDetailView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.adapter.GoodDetailAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnChooseSpecParamClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnSpecParamClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener2;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener3;
import com.norrira.hongbei.ui.popupwindow.SpecParamPopupWindow;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DensityUtil;
import com.norrira.hongbei.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@CreatePresenter(value = GoodDetailPresenter.class)
public class GoodDetailActivity extends BaseActivity<GoodDetailView, GoodDetailPresenter>
        implements GoodDetailView, TabLayout.BaseOnTabSelectedListener, OnChooseSpecParamClickListener, OnSpecParamClickListener,OnStringListener, OnStringListener2, OnStringListener3 {

    @BindView(R.id.tab_good)
    TabLayout tabGood;
    @BindView(R.id.rv_good_detail)
    RecyclerView rvGoodDetail;
    @BindView(R.id.btn_collect)
    DrawableTextView btnCollect;
    @BindView(R.id.tv_trolley_count)
    AppCompatTextView tvTrolleyCount;

    private GoodDetailAdapter goodDetailAdapter;
    /**
     * Set only in onGoodDetailSuccess; while it is null, onViewClicked ignores every button except
     * back.
     */
    private GoodDetailResponse goodDetailInfo;
    /**
     * Spec list from the loaded detail; a non-null value is the precondition for opening the spec
     * popup from any of its three call sites.
     */
    private List<GoodDetailResponse.NormListBean> specInfoList;
    private Map<String, ParamInfo> specParam;
    /**
     * Built on first show and reused after that; back, a successful cart add and a created order
     * each dismiss it if it is open.
     */
    private SpecParamPopupWindow paramPopupWindow;


    /**
     * Collects every list delivered to onAllGoods; nothing here clears it, so each delivery is
     * added after the earlier ones.
     */
    private List<NewGoodsInfo> listAllGoods = new ArrayList<>();

    /**
     * Last string received from the popup in onStringClick.
     */
    private String AllString="";
    /**
     * Purchase mode chosen before the popup opens: "1" means buy now and "2" means add to cart;
     * onStringClick treats any value other than "1", including the initial empty one, as cart.
     */
    private String Type="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rvGoodDetail.setLayoutManager(new LinearLayoutManager(context));
        rvGoodDetail.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#F5F5F5"), 10.0f));
        // The adapter starts with goodDetailInfo still null; the real data reaches it later
        // through setGoodDetailInfo in onGoodDetailSuccess.
        goodDetailAdapter = new GoodDetailAdapter(goodDetailInfo, this);
        // Tapping an image opens the photo viewer with the full image list and the tapped index
        // under bundle_image_list and bundle_image_position.
        goodDetailAdapter.setOnImageClickListener((position, images) -> {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundle_image_list", images);
            bundle.putInt("bundle_image_position", position);
            toActivity(PhotoViewActivity.class, bundle);
        });
        goodDetailAdapter.setOnChooseSpecParamClickListener(this);
        rvGoodDetail.setAdapter(goodDetailAdapter);
        tabGood.addOnTabSelectedListener(this);
        // Called after all wiring, so results from the presenter find the adapter and tab listener
        // already in place.
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title, R.id.iv_customer_service, R.id.btn_collect, R.id.btn_store, R.id.btn_add_to_trolley, R.id.btn_buy})
    public void onViewClicked(View view) {
        // Order of checks matters: back works before any data loads, the null check then blocks
        // every other button, and cart and buy also need specInfoList.
        if (view.getId() == R.id.iv_back_title) {
            onBackPressed();
        } else if (goodDetailInfo == null) {
            LogUtil.e(tag, "goodDetailInfo is null");
        } else if (view.getId() == R.id.iv_customer_service) {
            // customer service button has no action
        } else if (view.getId() == R.id.btn_collect) {
            getPresenter().collect();
        } else if (view.getId() == R.id.btn_store) {
            // store button has no action
        } else if (specInfoList != null) {
            if (view.getId() == R.id.btn_add_to_trolley) {
                // "2" sends the popup's later selection to the presenter's addToTrolley.
                Type="2";
                showPopupWindow();
            } else if (view.getId() == R.id.btn_buy) {
                // "1" sends the popup's later selection to GoodConfirmActivity.
                Type="1";
                showPopupWindow();
            }
        }
    }

    @Override
    public void onGoodDetailSuccess(GoodDetailResponse goodDetailInfo) {
        this.goodDetailInfo = goodDetailInfo;
        goodDetailAdapter.setGoodDetailInfo(goodDetailInfo);
        specInfoList=goodDetailInfo.getNormList();
        // The button's selected state mirrors the collection flag in the loaded detail.
        btnCollect.setSelected(goodDetailInfo.isIs_collection());

    }

    @Override
    public void onSpecPriceSuccess(GoodDetailInfo goodDetailInfo) {
    }

    @Override
    public void updateCollect(boolean isCollect) {
        // The selected state is read from the stored detail object; the isCollect argument only
        // picks which toast is shown.
        btnCollect.setSelected(goodDetailInfo.isIs_collection());
        if (isCollect) {
            showToast("收藏成功");
        } else {
            showToast("取消收藏成功");
        }
    }

    @Override
    public void onAddToTrolleySuccess() {
        showToast("加入购物车成功");
        // Closes the spec popup after a successful cart add, if it is still showing.
        if (paramPopupWindow != null && paramPopupWindow.isShowing()) {
            paramPopupWindow.dismiss();
        }
    }

    @Override
    public void onCreateOrderSuccess(String orderId) {
        if (paramPopupWindow != null && paramPopupWindow.isShowing()) {
            paramPopupWindow.dismiss();
        }

        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", orderId);
        // Opens the order screen for the new order with order state "1".
        bundle.putString("bundle_order_state", "1");
        toActivity(OrderDetailActivity.class, bundle);

    }

    @Override
    public void onCommentSuccess(CommentListResponse commentInfo) {
        goodDetailAdapter.setCommentInfo(commentInfo);
    }

    private void showPopupWindow() {
        if (paramPopupWindow == null) {
            // The popup receives the references held at first show; reassigning these fields later
            // does not change what it was given.
            paramPopupWindow = new SpecParamPopupWindow(context, goodDetailInfo, specInfoList,specParam, this);
        }
        // Anchored to the window's decor view with no gravity.
        paramPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, -DensityUtil.dipToPx(context, 0.0f));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs jump the list to fixed adapter positions with the item aligned to the top: tab 0
        // goes to item 0, tab 1 to item 2 and tab 2 to item 1.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvGoodDetail.getLayoutManager();
        if (layoutManager != null) {
            if (tab.getPosition() == 0) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
            if (tab.getPosition() == 1) {
                layoutManager.scrollToPositionWithOffset(2, 0);
            }
            if (tab.getPosition() == 2) {
                layoutManager.scrollToPositionWithOffset(1, 0);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onChooseSpecParamClick() {
        // The spec row in the list opens the popup in buy mode ("1"), the same as the buy button.
        if (specInfoList != null) {
            Type="1";
            showPopupWindow();
        }
    }
    @Override
    public void onSpecParamClick(Map<String, ParamInfo> specParam) {
    }

    @Override
    public void onBackPressed() {
        // Back closes an open spec popup first; only the next press leaves the screen.
        if (paramPopupWindow != null && paramPopupWindow.isShowing()) {
            paramPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStringClick(String all) {
        AllString=all;
        // An empty selection is ignored, and Type keeps its value for the next try.
        if(TextUtils.isEmpty(AllString)){
            return;
        }
        // For example, after the buy button Type is "1", so the string goes to GoodConfirmActivity
        // with is_cart "0"; after the cart button Type is "2" and the presenter adds the string to
        // the cart.
        if(Type.equals("1")){
            Bundle bundle = new Bundle();
            bundle.putString("all_string", AllString);
            bundle.putString("is_cart", "0");
            toActivity(GoodConfirmActivity.class, bundle);
        }else{
            getPresenter().addToTrolley(AllString);
        }

    }

    @Override
    public void onAllGoods(NewGoodsResponse allgoods) {
        // Appends the new list and gives the adapter the whole collected list, so two deliveries
        // of 10 items show 20.
        listAllGoods.addAll(allgoods.getList());
        goodDetailAdapter.setAllGoods(listAllGoods,this);
    }

    @Override
    public void onStringClick3(String position) {
        Bundle bundle = new Bundle();
        ArrayList<String> images = new ArrayList<>();
        // Builds the viewer list from the detail content URLs in their order, so the parsed
        // position indexes into that list.
        for (int i=0;i<goodDetailInfo.getDetails_content().size();i++){
            images.add(goodDetailInfo.getDetails_content().get(i).getUrl());
        }
        bundle.putStringArrayList("bundle_image_list", images);
        // position must be a decimal index string such as "2", or parseInt throws
        // NumberFormatException.
        bundle.putInt("bundle_image_position", Integer.parseInt(position));
        toActivity(PhotoViewActivity.class, bundle);
    }

    @Override
    public void onStringClick2(String goodId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", goodId);
        // Opens another GoodDetailActivity for the tapped good id.
        toActivity(GoodDetailActivity.class, bundle);

    }

    @Override
    public void loadingmore() {
        // Passes the next load to the presenter; onAllGoods appends whatever it delivers.
        getPresenter().getAllGoods();
    }

    @Override
    public void onClickMore() {
        Bundle bundle = new Bundle();
        // Reads sort_second_id from the presenter's copy of the detail, not from this activity's
        // field.
        bundle.putString("BUNDLE_ALL_GOODS",  getPresenter().getGoodDetailInfo().getSort_second_id());
        toActivity(AllGoodListActivity.class, bundle);
    }

    @Override
    public void toCommentActivity() {
        Bundle bundle = new Bundle();
        // The comment list screen gets the id from the presenter's copy of the detail.
        bundle.putString("BUNDLE_COMMENT_GOOD_ID", getPresenter().getGoodDetailInfo().getId());
        toActivity(CommentListActivity.class, bundle);
    }
}
