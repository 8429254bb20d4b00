/*
 * Shows a points-redeemable product's detail page. init builds the RecyclerView with a
 * GoodDetailAdapter and asks the presenter to load data from the launch intent. The presenter's
 * results come back through onGoodDetailSuccess, onCommentSuccess and onAllGoods, which fill the
 * adapter. The loaded GoodDetailResponse is kept in goodDetailInfo and gates every bottom-bar
 * action except back. Buying either opens the spec popup (TYPE "1"), whose choice returns through
 * onStringClick, or goes straight to ScoreConfirmActivity. Adapter callbacks open the photo
 * viewer, another detail page, the full goods list or the comments, and a sticky EventBus event
 * can close the page.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.GoodDetailInfo;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.ParamInfo;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.Event;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ScoreDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.ScoreDetailView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.adapter.GoodDetailAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnChooseSpecParamClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnSpecParamClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener2;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener3;
import com.norrira.hongbei.ui.popupwindow.SpecParamPopupWindowScore;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DensityUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 商品详情
 */

@CreatePresenter(ScoreDetailPresenter.class)
public class ScoreDetailActivity extends BaseActivity<ScoreDetailView, ScoreDetailPresenter>
        implements ScoreDetailView, TabLayout.BaseOnTabSelectedListener, OnChooseSpecParamClickListener,OnSpecParamClickListener
        ,OnStringListener,OnStringListener2, OnStringListener3 {

    @BindView(R.id.tab_good)
    TabLayout tabGood;
    @BindView(R.id.rv_good_detail)
    RecyclerView rvGoodDetail;
    @BindView(R.id.btn_collect)
    DrawableTextView btnCollect;
    @BindView(R.id.tv_trolley_count)
    AppCompatTextView tvTrolleyCount;
    @BindView(R.id.btn_buy)
    AppCompatTextView btnBuy;

    /**
     * Created in init before any detail exists; onGoodDetailSuccess, onCommentSuccess and
     * onAllGoods fill it in later.
     */
    private GoodDetailAdapter goodDetailAdapter;

    /**
     * Null until onGoodDetailSuccess runs; while it is null onViewClicked ignores every button but
     * back, and showPopupWindow hands it to the popup.
     */
    private GoodDetailResponse goodDetailInfo;
    /**
     * Created on the first showPopupWindow call and reused afterwards, keeping the detail, spec
     * list and spec map it was built with.
     */
    private SpecParamPopupWindowScore paramPopupWindow;

    private Map<String, ParamInfo> specParam;
    /**
     * Spec list from the latest detail response; onChooseSpecParamClick opens the popup only once
     * this is non-null.
     */
    private List<GoodDetailResponse.NormListBean> specInfoList;

    /**
     * Order string passed on to confirmation or the trolley; empty means nothing chosen yet.
     * onStringClick sets it from the popup, and the direct buy path sets it to "<id>,1", after
     * which add-to-trolley sends it to the presenter instead of opening the popup.
     */
    private String AllString="";

    /**
     * Type read from the launch bundle; "1" makes buy open the spec popup, and the value is
     * forwarded to related detail pages and the full goods list.
     */
    private String TYPE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the generated ScoreDetailActivity_ViewBinding, which fills the @BindView fields
        // and routes the listed button clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        rvGoodDetail.setLayoutManager(new LinearLayoutManager(context));
        // Separates rows with a #F5F5F5 divider whose size 10 is interpreted by
        // LineItemDecoration.
        rvGoodDetail.addItemDecoration(new LineItemDecoration(context,
                Color.parseColor("#F5F5F5"), 10));

        TYPE = IntentUtil.getBundleString(getIntent(), "BUNDLE_SCORE_GOOD_TYPE");
        // The adapter starts with the still-null detail; onGoodDetailSuccess hands it the loaded
        // response later.
        goodDetailAdapter = new GoodDetailAdapter(goodDetailInfo,true,TYPE,this);
        // Image taps inside the adapter open PhotoViewActivity at the tapped index of the given
        // URL list.
        goodDetailAdapter.setOnImageClickListener((position, list) -> {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundle_image_list", list);
            bundle.putInt("bundle_image_position", position);
            toActivity(PhotoViewActivity.class, bundle);
        });
        goodDetailAdapter.setOnChooseSpecParamClickListener(this);
        rvGoodDetail.setAdapter(goodDetailAdapter);

        // The check avoids a double registration; because onShopEvent is sticky, a TypeEvent
        // posted before this page opened is delivered right after registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tabGood.addOnTabSelectedListener(this);
        // Starts loading from the intent extras; results arrive through the ScoreDetailView
        // callbacks below.
        getPresenter().init(getIntent());
    }

    /**
     * Finishes this page only for a TypeEvent with type 1 and flag true, delivered on the main
     * thread; any other combination, or a null event, is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShopEvent(Event.TypeEvent event) {
        if (event != null) {
            if (event.type == 1 && event.flag) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events stop reaching the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.iv_back_title, R.id.iv_customer_service, R.id.btn_store, R.id.btn_collect, R.id.btn_buy, R.id.btn_add_to_trolley})
    public void onViewClicked(View view) {
        // Back is handled before the null check so it works even before the detail has loaded.
        switch (view.getId()) {
            case R.id.iv_back_title:
                // 返回
                onBackPressed();
                return;
        }
        // Every other button needs the loaded detail; taps before then only write a log line.
        if (goodDetailInfo == null) {
            LogUtil.e(tag, "goodDetailInfo is null");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_collect:
                // 收藏
                getPresenter().collect();
                break;
            case R.id.btn_add_to_trolley:
                // 加入购物车
                if (TextUtils.isEmpty(AllString)){
                    showPopupWindow();
                }else {
                    getPresenter().addToTrolley(AllString);
                }
                break;
            case R.id.btn_buy:
                // 立即购买
                if (TYPE.equals("1")){
                    showPopupWindow();
                }else {
                    AllString = goodDetailInfo.getId()+",1";
                    Bundle bundle = new Bundle();
                    bundle.putString("all_string",AllString);
                    bundle.putString("is_cart","2");
                    toActivity(ScoreConfirmActivity.class,bundle);
                }
                break;
        }
    }

    @Override
    public void loadingmore() {

    }

    /**
     * 获取商品详情成功
     *
     * @param goodDetailInfo 商品详情
     */
    @Override
    public void onGoodDetailSuccess(GoodDetailResponse goodDetailInfo) {
        // Stored so the bottom-bar actions and the popup can use it, then handed to the adapter.
        this.goodDetailInfo = goodDetailInfo;
        goodDetailAdapter.setGoodDetailInfo(goodDetailInfo);

        // 规格信息列表
        specInfoList = goodDetailInfo.getNormList();

        // The collect button's selected state mirrors the response's collection flag.
        btnCollect.setSelected(goodDetailInfo.isIs_collection());

        // Is_buy "1" marks the item as already redeemed: the buy button gets the redeemed label,
        // greyed text and background, and stops taking clicks. A null or other value leaves the
        // button as laid out.
        if (goodDetailInfo.getIs_buy()!=null &&goodDetailInfo.getIs_buy().equals("1")){
            btnBuy.setText("已兑换");
            btnBuy.setClickable(false);
            btnBuy.setTextColor(getResources().getColor(R.color.txt_color_un));
            btnBuy.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_background_grey_round));

        }
    }

    @Override
    public void updateCollect(boolean isCollect) {

        // Selected state is read again from goodDetailInfo, while the toast text follows the
        // isCollect argument.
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
        // Closes the spec popup when the add was made from it.
        if (paramPopupWindow != null && paramPopupWindow.isShowing()) {
            paramPopupWindow.dismiss();
        }
    }

    /**
     * 创建订单成功
     *
     * @param number 单号
     */
    @Override
    public void onCreateOrderSuccess(String number) {
        // Any open spec popup is closed first so it is not left over this window when the order
        // page is opened.
        if (paramPopupWindow != null && paramPopupWindow.isShowing()) {
            paramPopupWindow.dismiss();
        }

        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", number);
        bundle.putString("bundle_order_state", "1");
        toActivity(OrderDetailActivity.class, bundle);
    }

    /**
     * 获取规格价格成功
     *
     * @param goodDetailInfo 商品详情信息
     */
    @Override
    public void onSpecPriceSuccess(GoodDetailInfo goodDetailInfo) {

    }

    /**
     * 加载评论成功
     *
     * @param commentInfo 评论信息
     */
    @Override
    public void onCommentSuccess(CommentListResponse commentInfo) {
        goodDetailAdapter.setCommentInfo(commentInfo);
    }

    /**
     * The popup is built only on the first call and reshown afterwards; it is placed on the decor
     * view with no gravity at offset 0,0.
     */
    private void showPopupWindow() {
        if (paramPopupWindow == null) {
            paramPopupWindow = new SpecParamPopupWindowScore(context, goodDetailInfo, specInfoList, specParam, this);
        }
        paramPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, -DensityUtil.dipToPx(context, 0));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs jump the list to fixed adapter rows: tab 0 to row 0, tab 1 to row 2 and tab 2 to
        // row 1, each aligned at the top; any other tab does nothing.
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
        // The adapter's spec row opens the popup only after a detail has supplied a spec list.
        if (specInfoList != null) {
            showPopupWindow();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open spec popup; only a second back leaves the page.
        if (paramPopupWindow != null && paramPopupWindow.isShowing()) {
            paramPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSpecParamClick(Map<String, ParamInfo> specParam) {

    }

    @Override
    public void onStringClick(String paramString) {
        // The popup's chosen order string is stored for later add-to-trolley taps; a non-empty one
        // also opens ScoreConfirmActivity with is_cart "1", while an empty one clears the stored
        // choice and does nothing else.
        AllString = paramString;
        if (TextUtils.isEmpty(AllString)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("all_string",AllString);
        bundle.putString("is_cart","1");
        toActivity(ScoreConfirmActivity.class,bundle);

    }


    /**
     * 所有商品
     *
     * @param newGoodsList
     */
    @Override
    public void onAllGoods(List<NewGoodsInfo> newGoodsList) {
        // Related goods go to the adapter together with this activity as the listener for those
        // rows.
        goodDetailAdapter.setAllGoodsScore(newGoodsList,this);
    }

    @Override
    public void onStringClick3(String position) {
        // Needs goodDetailInfo loaded, since the URL list is read from it.
        Bundle bundle = new Bundle();
        ArrayList<String> stringArrayList = new ArrayList<>();
        // The image list is rebuilt from the detail content URLs. position must be a decimal
        // index into it, otherwise parseInt throws.
        for (int i = 0;i<goodDetailInfo.getDetails_content().size();i++){
            stringArrayList.add(goodDetailInfo.getDetails_content().get(i).getUrl());
        }

        bundle.putStringArrayList("bundle_image_list", stringArrayList);
        bundle.putInt("bundle_image_position", Integer.parseInt(position));
        toActivity(PhotoViewActivity.class, bundle);
    }

    @Override
    public void onStringClick2(String goodId) {

        // Opens another instance of this page for a related good, carrying the current TYPE so it
        // follows the same buy path.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SCORE_GOOD_ID", goodId);
        bundle.putString("BUNDLE_SCORE_GOOD_TYPE", TYPE);
        toActivity(ScoreDetailActivity.class, bundle);

    }

    @Override
    public void onClickMore() {
        Bundle bundle = new Bundle();
        // The goods id comes from the presenter's copy of the detail rather than from
        // goodDetailInfo.
        bundle.putString("BUNDLE_ALL_GOODS",getPresenter().getGoodDetailInfo().getGoods_id());
        bundle.putString("BUNDLE_SCORE_GOOD_TYPE", TYPE);
        toActivity(AllScoreGoodListActivity.class,bundle);
    }

    @Override
    public void toCommentActivity() {
        // Opens the comment list for this good, keyed by the presenter's goods id.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_COMMENT_GOOD_ID",getPresenter().getGoodDetailInfo().getGoods_id());
        toActivity(CommentListActivity.class,bundle);
    }
}
