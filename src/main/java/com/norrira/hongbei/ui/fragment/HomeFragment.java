/*
 * Runs the home screen: it binds views, builds an adapter for each list section, asks the
 * presenter to load data, and moves results from the presenter's view callbacks into those
 * adapters. Item clicks look up the tapped entry in the list field the callbacks last stored and
 * open a detail screen with a Bundle carrying the entry's id. Two refresh layouts share the work:
 * the swipe layout triggers a full reload, and the BGA layout pages the goods grid. The hidden
 * flag, together with the pause and resume callbacks, decides when the banner auto-scrolls. The
 * chosen city is read from and written to the config store under "last_location".
 */
package com.norrira.hongbei.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseFragment;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse.Bannerinfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.HomePresenter;
import com.norrira.hongbei.mvp.view.fragment.HomeView;
import com.norrira.hongbei.ui.activity.AboutUsActivity;
import com.norrira.hongbei.ui.activity.BrandDetailActivity;
import com.norrira.hongbei.ui.activity.BrandListActivity;
import com.norrira.hongbei.ui.activity.ChooseCityActivity;
import com.norrira.hongbei.ui.activity.CompanyViewActivity;
import com.norrira.hongbei.ui.activity.EducationDetailActivity;
import com.norrira.hongbei.ui.activity.EducationListActivity;
import com.norrira.hongbei.ui.activity.EmployListActivity;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.MallActivity;
import com.norrira.hongbei.ui.activity.MallClassifyActivity;
import com.norrira.hongbei.ui.activity.NewsActivity;
import com.norrira.hongbei.ui.activity.NewsDetailActivity;
import com.norrira.hongbei.ui.activity.NoticeCenterActivity;
import com.norrira.hongbei.ui.activity.RecommendGoodListActivity;
import com.norrira.hongbei.ui.activity.ScoreGoodListActivity;
import com.norrira.hongbei.ui.activity.StoreDetailActivity;
import com.norrira.hongbei.ui.activity.StoreTransferListActivity;
import com.norrira.hongbei.ui.activity.WebActivity;
import com.norrira.hongbei.ui.adapter.HomeActiveAdapter;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.HomeGoodAdapter;
import com.norrira.hongbei.ui.adapter.HomeRecommendGoodAdapter;
import com.norrira.hongbei.ui.adapter.HomeSortAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves as the presenter's view, the swipe refresh listener, the app bar offset
 * listener, the banner click listener, the BGA delegate and the search field's editor action
 * listener.
 */
@CreatePresenter(HomePresenter.class)
public class HomeFragment extends BaseFragment<HomeView, HomePresenter>
                implements HomeView, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener
                , OnHomeBannerClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, TextView.OnEditorActionListener {

    @BindView(R.id.btn_location)
    DrawableTextView btnLocation;
    @BindView(R.id.red_point)
    View redPoint;
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.btn_search)
    DrawableTextView btnSearch;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.rv_active)
    RecyclerView rvActive;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @BindView(R.id.rv_banner)
    ImageBannerView rvBanner;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;


    /**
     * Holds the last value passed to onHiddenChanged and starts false, so the banner may scroll on
     * resume or on banner load until the fragment is hidden.
     */
    private boolean hidden;

    /**
     * This and the next three lists stay null until their success callbacks assign them; the
     * adapters are built with those null references and get real data later through setList.
     */
    private List<GetBannerListResponse.Bannerinfo> bannerList;
    private List<NewGoodsInfo> goodList;
    private List<NewGoodsInfo> recommendGoodList;
    private List<Bannerinfo> activeList;
    /**
     * The only list created up front and refilled in place, so the sort adapter and sortClick
     * always read the same object.
     */
    private List<NewsTypeInfo> NewsTypeInfoList = new ArrayList<>();
    private HomeBannerAdapter homeBannerAdapter;
    private HomeSortAdapter homeSortAdapter;
    private HomeActiveAdapter homeActiveAdapter;
    private HomeGoodAdapter homeGoodAdapter;
    private HomeRecommendGoodAdapter recommendGoodAdapter;

    @Override
    public void init(View view, @Nullable Bundle savedInstanceState) {
        updateBarColor(0);
        refreshLayout.setOnRefreshListener(this);

        initRefreshLayout(contentView, this, true);

        // Shows the city saved under "last_location", the key also written by the city picker
        // result and the location dialog.
        locationCityAt(BaseApplication.getInstance().getConfigSp().getString("last_location"));

        etSearch.setOnEditorActionListener(this);

        homeBannerAdapter = new HomeBannerAdapter(bannerList);

        homeBannerAdapter.setOnHomeBannerClickListener(this);
        rvBanner.setAdapter(homeBannerAdapter);


        homeSortAdapter = new HomeSortAdapter(NewsTypeInfoList);
        homeSortAdapter.setItemClickListener(sortClick);
        rvSort.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvSort.setAdapter(homeSortAdapter);

        homeActiveAdapter = new HomeActiveAdapter(activeList);
        homeActiveAdapter.setItemClickListener(homeActiveClickListener);
        rvActive.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Turning off nested scrolling keeps horizontal swipes on this row from being passed to
        // the parent scrolling layout; the snap helper below makes each fling settle on one item.
        rvActive.setNestedScrollingEnabled(false);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvActive);
        rvActive.setAdapter(homeActiveAdapter);


        // Goods use a two-column grid with transparent 10.f spacing, and recommended goods a
        // three-column grid with light gray 2.f separators.
        rvGoods.setLayoutManager(new GridLayoutManager(context, 2));
        rvGoods.addItemDecoration(new LineItemDecoration(context, Color.TRANSPARENT, 10.f));

        rvRecommendGoods.setLayoutManager(new GridLayoutManager(context, 3));
        rvRecommendGoods.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#F5F5F5"), 2.f));


        homeGoodAdapter = new HomeGoodAdapter(goodList);
        homeGoodAdapter.setItemClickListener(goodClick);

        recommendGoodAdapter = new HomeRecommendGoodAdapter(recommendGoodList);
        recommendGoodAdapter.setItemClickListener(recommendGoodClick);
        rvRecommendGoods.setAdapter(recommendGoodAdapter);
        rvGoods.setAdapter(homeGoodAdapter);

        appBarLayout.addOnOffsetChangedListener(this);

        getPresenter().init();
    }

    /**
     * Position indexes goodList, which is the same list last given to homeGoodAdapter in
     * onGoodSuccess.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener goodClick = (view, position) -> {
        NewGoodsInfo goodInfo = goodList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", goodInfo.getId());
        toActivity(GoodDetailActivity.class, bundle);
    };

    private BaseRecyclerViewAdapter.OnItemClickListener recommendGoodClick = (view, position) -> {
        NewGoodsInfo goodInfo = recommendGoodList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", goodInfo.getId());
        toActivity(GoodDetailActivity.class, bundle);
    };
    /**
     * Treats timeStamp as seconds and multiplies it by 1000 for Date; for example, 90 becomes
     * 90000 ms. A null or empty format falls back to the full date-time pattern, and the result
     * uses the default locale and time zone.
     */
    public static String timeStamp2Date(long timeStamp, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long lt = timeStamp * 1000;
        Date date = new Date(lt);
        Log.d("kkk", sdf.format(date));
        return sdf.format(date);
    }
    /**
     * Position 0 is the synthetic "全部" entry added in onTypeListSuccess, so tapping it passes an
     * empty sort id to MallActivity.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener sortClick = (view, position) -> {
        NewsTypeInfo sortInfo = NewsTypeInfoList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_sort_id", sortInfo.getId());
        toActivity(MallActivity.class, bundle);
    };

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.btn_more, R.id.btn_brand, R.id.btn_store, R.id.btn_education, R.id.btn_employ, R.id.btn_mall, R.id.btn_about_us, R.id.btn_notice, R.id.btn_news, R.id.btn_score, R.id.btn_location, R.id.btn_search})
    public void onViewClicked(View view) {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_news:
                toActivity(NewsActivity.class);
                break;
            case R.id.btn_about_us:
                toActivity(AboutUsActivity.class);
                break;
            case R.id.btn_more:
                toActivity(RecommendGoodListActivity.class);
                break;
            case R.id.btn_brand:
                toActivity(BrandListActivity.class);
                break;
            case R.id.btn_store:
                toActivity(StoreTransferListActivity.class);
                break;
            case R.id.btn_education:
                toActivity(EducationListActivity.class);
                break;
            case R.id.btn_employ:
                toActivity(EmployListActivity.class);
                break;
            case R.id.btn_mall:
                toActivity(MallActivity.class);
                break;
            case R.id.btn_location:
                // Request code 1002 has to match the check in onActivityResult, or the picked city
                // is dropped.
                toActivityForResult(ChooseCityActivity.class, 1002);
                break;
            case R.id.btn_notice:
                // 公告
                toActivity(NoticeCenterActivity.class);
                break;
            case R.id.btn_score:
                toActivity(ScoreGoodListActivity.class);
                break;
            case R.id.btn_search:
                // Works the same way as onEditorAction: an empty keyword only shows a toast, and
                // any other keyword clears the field and opens the classify screen with an empty
                // classify index.
                String keyword = etSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入商品关键字");
                    return;
                }
                etSearch.setText("");
                Bundle bundle = new Bundle();
                bundle.putString("bundle_classify_index", "");
                bundle.putString("bundle_keyword", keyword);
                toActivity(MallClassifyActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().init();
    }

    @Override
    public void onBannerClick(View view, int position) {
        Bannerinfo bannerInfo = bannerList.get(position);
        if (bannerInfo.getIs_jump() == 0) {
            return;
        }
        switch (bannerInfo.getType()) {
            // h5
            case 1:
                // For type 1, the value of getReal() is passed straight to WebActivity rather than
                // inside a Bundle.
                toActivity(WebActivity.class, bannerInfo.getReal());
                break;
            case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("bundle_good_id", bannerInfo.getReal());
                toActivity(GoodDetailActivity.class, bundle2);
                break;
            case 3:
                Bundle bundle3 = new Bundle();
                bundle3.putString("bundle_brand_id", bannerInfo.getReal());
                toActivity(BrandDetailActivity.class, bundle3);
                break;
            case 4:
                Bundle bundle4 = new Bundle();
                bundle4.putString("bundle_store_id", bannerInfo.getReal());
                toActivity(StoreDetailActivity.class, bundle4);
                break;
            case 5:
                Bundle bundle5 = new Bundle();
                bundle5.putString("company_id", bannerInfo.getReal());
                // Type 5 is the only case that passes an extra "1" argument along with its bundle.
                toActivity(CompanyViewActivity.class, "1", bundle5);
                break;
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putString("bundle_school_id", bannerInfo.getReal());
                toActivity(EducationDetailActivity.class, bundle6);
                break;
            case 7:
                Bundle bundle7 = new Bundle();
                bundle7.putString("bundle_news_id", bannerInfo.getReal());
                toActivity(NewsDetailActivity.class, bundle7);
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            rvBanner.stopScrolling();
        } else {
            rvBanner.startScrolling();
            updateBarColor(0);
        }
    }

    @Override
    public void onPause() {
        // The banner is stopped before super.onPause() so it does not keep scrolling while the
        // fragment is not in the foreground.
        rvBanner.stopScrolling();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still gets onResume, so the banner only restarts if the fragment is
        // visible.
        if (!hidden) {
            rvBanner.startScrolling();
        }
    }

    /* ****************************** view **************************** */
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
    public void onGoodSuccess(List<NewGoodsInfo> list, boolean isRefresh) {
        if (isRefresh) {
            goodList = list;
        } else {
            goodList.addAll(list);
        }
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
        homeGoodAdapter.setList(goodList);
    }

    @Override
    public void onRecommendGoodSuccess(List<NewGoodsInfo> list) {
        // Replaces the stored reference so recommendGoodClick indexes the same list the adapter
        // shows.
        recommendGoodList = list;
        recommendGoodAdapter.setList(recommendGoodList);
    }

    @Override
    public void onActiveSuccess(List<Bannerinfo> bannerinfos) {
        activeList = bannerinfos;
        // An empty list hides the whole active row instead of leaving a blank strip.
        if (activeList.size() == 0) {
            rvActive.setVisibility(View.GONE);
        } else {
            rvActive.setVisibility(View.VISIBLE);
        }
        homeActiveAdapter.setList(activeList);
    }

    @Override
    public void onTypeListSuccess(List<NewsTypeInfo> sortInfos) {
        NewsTypeInfoList.clear();
        NewsTypeInfo allNewsTypeInfo = new NewsTypeInfo();
        allNewsTypeInfo.setId("");
        allNewsTypeInfo.setName("全部");
        NewsTypeInfoList.add(allNewsTypeInfo);
        NewsTypeInfoList.addAll(sortInfos);
        homeSortAdapter.setList(NewsTypeInfoList);
    }

    @Override
    public void onBannerSuccess(List<Bannerinfo> bannerinfos) {
        bannerList = bannerinfos;
        homeBannerAdapter.setList(bannerList);
        // New banner data restarts auto-scroll, unless the fragment is hidden.
        if (!hidden) rvBanner.startScrolling();
    }

    private BaseRecyclerViewAdapter.OnItemClickListener homeActiveClickListener = (view, position) -> {
        Bannerinfo bannerInfo = activeList.get(position);
    };

    @Override
    public void onUnReadMessageSuccess(int count) {
        // INVISIBLE rather than GONE keeps the dot's space, so the layout around it does not move.
        redPoint.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void locationCityAt(String cityName) {
        btnLocation.setText(cityName);
    }

    @Override
    public void onLocationDiff(String locationCityName) {
        LogUtil.e(tag, "onLocationDiff:" + locationCityName);
        DialogUtil.showAlertDialog(
                Objects.requireNonNull(getActivity()),
                "您当前定位城市为:" + locationCityName + "\n" + "是否切换?",
                ()->{
                    BaseApplication.getInstance().getConfigSp().put("last_location", locationCityName);
                    btnLocation.setText(locationCityName);
                });
    }

    @Override
    public void onLoadingEmpty() {
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                String city = IntentUtil.getResultString(data, "bundle_city");
                BaseApplication.getInstance().getConfigSp().put("last_location", city);
                locationCityAt(city);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A BGA pull-down asks for a fresh goods list (isRefresh true), which makes onGoodSuccess
        // replace goodList.
        getPresenter().getgoodslist(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // A BGA load-more asks for goods with isRefresh false, which makes onGoodSuccess append to
        // goodList.
        getPresenter().getgoodslist(false);
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = v.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入商品关键字");
                return true;
            }
            etSearch.setText("");
            Bundle bundle = new Bundle();
            bundle.putString("bundle_classify_index", "");
            bundle.putString("bundle_keyword", keyword);
            toActivity(MallClassifyActivity.class, bundle);
        }
        return false;
    }
}
