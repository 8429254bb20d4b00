/*
 * Shows a points-exchange screen: an auto-scrolling banner above one RecyclerView that alternates
 * between two lists, goods and jishu items, each with its own adapter. The presenter is started in
 * init and answers through the view callbacks. Each success callback swaps the matching adapter
 * into the shared RecyclerView, records in is_goods which list is showing and recolours the two
 * tab buttons. Pull-to-refresh, the BGA refresh delegate and endless scrolling all request the
 * list currently shown, with true meaning replace and false meaning append. Banner and item taps
 * open detail screens with ids packed into Bundles.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ScoreGoodListPresenter;
import com.norrira.hongbei.mvp.view.activity.ScoreGoodListView;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.ScoreGoodAdapter;
import com.norrira.hongbei.ui.adapter.ScoreJishuAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;

import java.util.List;

@CreatePresenter(ScoreGoodListPresenter.class)
public class ScoreGoodListActivity extends BaseActivity<ScoreGoodListView, ScoreGoodListPresenter> implements ScoreGoodListView, OnHomeBannerClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGood;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_banner)
    ImageBannerView rvBanner;
    @BindView(R.id.btn_employ)
    AppCompatTextView btnEmploy;
    @BindView(R.id.btn_applicant)
    AppCompatTextView btnApplicant;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;
    private ScoreGoodAdapter resultAdapter;
    /**
     * Goods rows. Null until the first refresh result arrives, then replaced on each refresh and
     * appended to on load-more.
     */
    private List<NewGoodsInfo> goodInfoList;
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Read by onBannerClick to map a tapped position back to its banner. It is null until
     * onBannerSuccess sets it.
     */
    private List<GetBannerListResponse.Bannerinfo> bannerList;


    /**
     * True while the jishu list is shown and false while goods are shown. Only the two success
     * callbacks flip it, so a tab tap changes nothing on screen until its data arrives.
     */
    private boolean is_goods = true;

    /**
     * Jishu rows, kept the same way as goodInfoList: replaced on refresh and appended to on
     * load-more.
     */
    private List<NewGoodsInfo> jishuList;
    private ScoreJishuAdapter JishuAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        ivBackTitle.setVisibility(View.VISIBLE);

        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("积分兑换");

        // bannerList is still null here. The adapter gets real data later through setList in
        // onBannerSuccess.
        homeBannerAdapter = new HomeBannerAdapter(bannerList);
        homeBannerAdapter.setOnHomeBannerClickListener(this);
        rvBanner.setAdapter(homeBannerAdapter);

        // Two columns. Both adapters use this layout manager because they are swapped in and out
        // of the same RecyclerView.
        rvRecommendGood.setLayoutManager(new GridLayoutManager(context,2));
        rvRecommendGood.addItemDecoration(new LineItemDecoration(context, 0, 5.0F));
        resultAdapter = new ScoreGoodAdapter(goodInfoList);
        resultAdapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Goods items open the detail screen with getGoods_id and type "1". The jishu
                // listener below uses getId and type "2" instead.
                NewGoodsInfo newGoodsInfo = goodInfoList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_SCORE_GOOD_ID", newGoodsInfo.getGoods_id());
                bundle.putString("BUNDLE_SCORE_GOOD_TYPE", "1");
                toActivity(ScoreDetailActivity.class, bundle);
            }
        });
        JishuAdapter = new ScoreJishuAdapter(jishuList);
        JishuAdapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewGoodsInfo jishuListBean = jishuList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_SCORE_GOOD_ID", jishuListBean.getId());
                bundle.putString("BUNDLE_SCORE_GOOD_TYPE", "2");
                toActivity(ScoreDetailActivity.class, bundle);
            }
        });


        refreshLayout.setOnRefreshListener(this);

        // Lets onOffsetChanged turn swipe-to-refresh off whenever the app bar is not fully
        // expanded.
        appBarLayout.addOnOffsetChangedListener(this);
        resultAdapter.setIsloading(false);
        // At the end of the list, appends the next page of whichever list is shown. is_goods true
        // means jishu is shown, false means goods.
        rvRecommendGood.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if(is_goods){
                    getPresenter().getjishu(false);
                }else{
                    getPresenter().getRecommondGoods(false);
                }
            }
        });
        // The goods adapter is attached first, but every success callback re-attaches the adapter
        // that matches the data it loaded.
        rvRecommendGood.setAdapter(resultAdapter);



        // Hands control to the presenter. Lists and banner are filled only through the callbacks
        // below.
        getPresenter().init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connects the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onRecommendGoodSuccess(List<NewGoodsInfo> goodInfoList, boolean isRefresh) {
       // isRefresh true replaces the list reference and false appends to the existing one. An
       // append therefore needs an earlier refresh to have set the list.
       if (isRefresh) {
            this.goodInfoList = goodInfoList;
        } else {
            this.goodInfoList.addAll(goodInfoList);
        }
        resultAdapter.setList(this.goodInfoList);
        // Re-attaching is needed because the jishu adapter may be the one currently on the
        // RecyclerView.
        rvRecommendGood.setAdapter(resultAdapter);
        // Marks goods as shown, so later refresh and load-more calls go to getRecommondGoods.
        is_goods=false;
        updateColor();
    }
    /**
     * Highlights the tab of the list on screen. With is_goods true (jishu shown), btnApplicant
     * gets the blue background and white text and btnEmploy turns white with black text. With
     * false, the two swap.
     */
    private void updateColor() {
        btnEmploy.setTextColor(is_goods ? Color.BLACK : Color.WHITE);
        btnEmploy.setBackgroundColor(is_goods ? Color.WHITE : Color.parseColor("#5c9ceb"));
        btnApplicant.setTextColor(is_goods ? Color.WHITE : Color.BLACK);
        btnApplicant.setBackgroundColor(is_goods ? Color.parseColor("#5c9ceb") : Color.WHITE);
    }

    @Override
    public void onJishuSuccess(List<NewGoodsInfo> jishuList, boolean isRefresh) {
        if (isRefresh) {
            this.jishuList = jishuList;
        } else {
            this.jishuList.addAll(jishuList);
        }
        JishuAdapter.setList(this.jishuList);
        // Same swap as in onRecommendGoodSuccess, but with the jishu adapter, and it points later
        // requests at getjishu.
        rvRecommendGood.setAdapter(JishuAdapter);
        is_goods=true;
        updateColor();
    }

    @Override
    public void onBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerList) {
        this.bannerList = bannerList;
        homeBannerAdapter.setList(this.bannerList);
        // Auto-scroll starts only after the adapter has been given the list.
        rvBanner.startScrolling();
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refreshes the list currently shown, following the same is_goods rule as onRefresh.
        if (is_goods){
            getPresenter().getjishu(true);
        }else{
            getPresenter().getRecommondGoods(true);
        }

    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (is_goods){
            getPresenter().getjishu(false);
        }else{
            getPresenter().getRecommondGoods(false);
        }

        // Returning true reports to BGARefreshLayout that a load-more was started. It is returned
        // for both lists.
        return true;
    }
    /**
     * A tab tap acts only when its list is not already shown. btn_employ loads goods only when
     * is_goods is true, and btn_applicant loads jishu only when it is false. Each calls
     * setIs_next(true) on the presenter before the replacing request.
     */
    @OnClick({R.id.iv_back_title, R.id.btn_employ, R.id.btn_applicant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_employ:
                if (is_goods) {
                    getPresenter().setIs_next(true);
                    getPresenter().getRecommondGoods(true);
                }
                break;
            case R.id.btn_applicant:

                if (!is_goods) {
                    getPresenter().setIs_next(true);

                    getPresenter().getjishu(true);
                }

                break;

        }
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded. Any negative value, such as -120
        // while it is partly collapsed, disables pull-to-refresh.
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        // is_goods true refreshes jishu and false refreshes goods, both with isRefresh true so the
        // list is replaced.
        if (is_goods){
            getPresenter().getjishu(true);
        }else{
            getPresenter().getRecommondGoods(true);
        }
    }

    @Override
    public void onLoading() {
        // Shows the spinner. onError and onComplete both hide it again.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String msg) {
        // Shows the message, then hides the spinner.
        showToast(msg);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * An empty result changes nothing on screen.
     */
    @Override
    public void onLoadingEmpty() {

    }

    @Override
    public void onBannerClick(View view, int position) {
        // position indexes bannerList, the same list handed to the banner adapter in
        // onBannerSuccess.
        GetBannerListResponse.Bannerinfo banner = bannerList.get(position);
        // A banner whose is_jump is 0 does nothing when tapped.
        if(banner.getIs_jump()==0){
            return;
        }
        // type picks the destination and getReal supplies its value. Type 1 passes it straight to
        // WebActivity, and types 2 to 7 wrap it in a Bundle under a per-screen key. Any other type
        // does nothing.
        switch (banner.getType()) {
            case 1:
                toActivity(WebActivity.class, banner.getReal());
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putString("bundle_good_id", banner.getReal());
                toActivity(GoodDetailActivity.class, bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putString("bundle_brand_id", banner.getReal());
                toActivity(BrandDetailActivity.class, bundle);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putString("bundle_store_id", banner.getReal());
                toActivity(StoreDetailActivity.class, bundle);
                break;
            case 5:
                bundle = new Bundle();
                bundle.putString("company_id", banner.getReal());
                toActivity(CompanyViewActivity.class, "1", bundle);
                break;
            case 6:
                bundle = new Bundle();
                bundle.putString("bundle_school_id", banner.getReal());
                toActivity(EducationDetailActivity.class, bundle);
                break;
            case 7:
                bundle = new Bundle();
                bundle.putString("bundle_news_id", banner.getReal());
                toActivity(NewsDetailActivity.class, bundle);
                break;
        }
    }


}
