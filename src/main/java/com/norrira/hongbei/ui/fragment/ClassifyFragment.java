/*
 * Shows a search box, an auto-scrolling banner, a three-column category grid and a list of malls,
 * with each tap leading to a detail or search screen. presenter.init loads all three data sets,
 * both at start and on swipe refresh. They come back through onMallListSuccess,
 * onMallBannerSuccess and onClassifyListSuccess, and each one stores its list in a field and
 * passes that list to its adapter. The click handlers index those same fields, so a position
 * matches the row shown. Banner scrolling follows visibility: it stops when the fragment is hidden
 * or paused and restarts only when it is not hidden. Swipe refresh is enabled only while the app
 * bar is fully expanded.
 */
package com.norrira.hongbei.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseFragment;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.MallInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.ClassifyPresenter;
import com.norrira.hongbei.mvp.view.fragment.ClassifyView;
import com.norrira.hongbei.ui.activity.BrandDetailActivity;
import com.norrira.hongbei.ui.activity.CompanyViewActivity;
import com.norrira.hongbei.ui.activity.EducationDetailActivity;
import com.norrira.hongbei.ui.activity.GoodDetailActivity;
import com.norrira.hongbei.ui.activity.MallClassifyActivity;
import com.norrira.hongbei.ui.activity.MallDetailActivity;
import com.norrira.hongbei.ui.activity.NewsDetailActivity;
import com.norrira.hongbei.ui.activity.StoreDetailActivity;
import com.norrira.hongbei.ui.activity.WebActivity;
import com.norrira.hongbei.ui.adapter.ClassifyAdapter;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.MallAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(ClassifyPresenter.class)
public class ClassifyFragment extends BaseFragment<ClassifyView, ClassifyPresenter> implements ClassifyView,
        SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, OnHomeBannerClickListener,
        TextView.OnEditorActionListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.rv_banner)
    ImageBannerView rvBanner;
    @BindView(R.id.rv_mall)
    RecyclerView rvMall;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;

    private List<MallInfo> mallInfoList;
    private List<FilterInfo> filterInfoList;
    private List<GetBannerListResponse.Bannerinfo> bannerList;
    private HomeBannerAdapter homeBannerAdapter;
    private ClassifyAdapter classifyAdapter;
    private MallAdapter mallAdapter;
    /**
     * Mirrors onHiddenChanged, so onResume and a late banner result do not restart scrolling while
     * the fragment is hidden.
     */
    private boolean hidden;

    /**
     * @方法描述：商城列表点击，进入商城详情
     */
    private BaseRecyclerViewAdapter.OnItemClickListener mallItemClickListener = (view, position) -> {
        // The position indexes mallInfoList, which is the list last given to mallAdapter.
        MallInfo info = mallInfoList.get(position);

        Bundle bundle = new Bundle();
        bundle.putString("bundle_mall_id", info.getId());
        toActivity(MallDetailActivity.class, bundle);
    };


    /**
     * @方法描述：筛选分类
     */
    private BaseRecyclerViewAdapter.OnItemClickListener classifyItemClickListener = (view, position) -> {
        // The filter's id is sent as the category index, the same key the search path fills with
        // an empty string.
        FilterInfo info = filterInfoList.get(position);

        Bundle bundle = new Bundle();
        bundle.putString("bundle_classify_index", info.getId());
        toActivity(MallClassifyActivity.class, bundle);
    };


    @Override
    public void init(View view, Bundle savedInstanceState) {
        updateBarColor(0);
        etSearch.setOnEditorActionListener(this);

        appBarLayout.addOnOffsetChangedListener(this);
        refreshLayout.setOnRefreshListener(this);
        // All three adapters start with their fields still unassigned; content arrives later
        // through setList.
        homeBannerAdapter = new HomeBannerAdapter(bannerList);
        homeBannerAdapter.setOnHomeBannerClickListener(this);
        rvBanner.setAdapter(homeBannerAdapter);

        // Three columns, so positions fill row by row; for example, position 4 sits in the second
        // row, second column.
        rvClassify.setLayoutManager(new GridLayoutManager(context, 3));
        rvClassify.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        classifyAdapter = new ClassifyAdapter(filterInfoList);
        classifyAdapter.setItemClickListener(classifyItemClickListener);
        rvClassify.setAdapter(classifyAdapter);

        rvMall.setLayoutManager(new LinearLayoutManager(context));
        rvMall.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        mallAdapter = new MallAdapter(mallInfoList);
        mallAdapter.setItemClickListener(mallItemClickListener);
        rvMall.setAdapter(mallAdapter);

        // Requests banners, categories and malls; onRefresh calls this again to reload everything.
        getPresenter().init();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Stops the carousel while hidden. When shown again it restarts and reapplies the bar
        // color set in init.
        if (hidden) rvBanner.stopScrolling();
        else {
            rvBanner.startScrolling();
            updateBarColor(0);
        }
    }

    @Override
    public void onBannerClick(View view, int position) {
        // The position indexes bannerList, the list last given to homeBannerAdapter.
        GetBannerListResponse.Bannerinfo bannerinfo = bannerList.get(position);
        // A banner with Is_jump 0 does nothing, and so does a type value not handled by the
        // switch.
        if (bannerinfo.getIs_jump() == 0) return;
        switch (bannerinfo.getType()) {
            case 6://学校
                Bundle bundleSchool = new Bundle();
                bundleSchool.putString("bundle_school_id", bannerinfo.getReal());
                toActivity(EducationDetailActivity.class, bundleSchool);
                break;
            case 2://商品
                Bundle bundleGoods = new Bundle();
                bundleGoods.putString("bundle_good_id", bannerinfo.getReal());
                toActivity(GoodDetailActivity.class, bundleGoods);
                break;

            case 5://公司
                Bundle bundleCompany = new Bundle();
                bundleCompany.putString("company_id", bannerinfo.getReal());
                // The company screen uses a toActivity overload that takes an extra "1" argument
                // before the bundle.
                toActivity(CompanyViewActivity.class, "1", bundleCompany);
                break;

            case 4://店铺
                Bundle bundleStore = new Bundle();
                bundleStore.putString("bundle_store_id", bannerinfo.getReal());
                toActivity(StoreDetailActivity.class, bundleStore);
                break;

            case 7://资讯
                Bundle bundleNews = new Bundle();
                bundleNews.putString("bundle_news_id", bannerinfo.getReal());
                toActivity(NewsDetailActivity.class, bundleNews);
                break;

            case 1://网页
                // The web page gets the real value passed directly rather than inside a bundle.
                toActivity(WebActivity.class, bannerinfo.getReal());
                break;

            case 3://品牌
                Bundle bundleBrand = new Bundle();
                bundleBrand.putString("bundle_brand_id", bannerinfo.getReal());
                toActivity(BrandDetailActivity.class, bundleBrand);
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().init();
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
    public void onPause() {
        // Stops scrolling before the fragment pauses, so the banner does not move while the
        // fragment is off screen.
        rvBanner.stopScrolling();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a hidden fragment, so the hidden flag decides whether to resume
        // scrolling.
        if (!hidden) rvBanner.startScrolling();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void onMallListSuccess(List<MallInfo> mallInfoList) {
        this.mallInfoList = mallInfoList;
        mallAdapter.setList(mallInfoList);
    }

    @Override
    public void onMallBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerList) {
        this.bannerList = bannerList;
        homeBannerAdapter.setList(this.bannerList);
        // Starts the carousel as soon as banners arrive, unless the fragment is hidden.
        if (!hidden) rvBanner.startScrolling();
    }

    @Override
    public void onClassifyListSuccess(List<FilterInfo> filterInfoList) {
        this.filterInfoList = filterInfoList;
        classifyAdapter.setList(this.filterInfoList);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded. A negative value, for example -120
        // after the bar scrolls up 120 px, disables pull-to-refresh so the drag scrolls the page
        // instead.
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; other actions fall through to return
        // false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            String keyword = v.getText().toString();
            // An empty keyword shows a toast and returns true, consuming the action without
            // opening a screen.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入商品关键字");
                return true;
            }

            Bundle bundle = new Bundle();
            // An empty category index is sent together with the keyword, so the next screen gets
            // both keys.
            bundle.putString("bundle_classify_index", "");
            bundle.putString("bundle_keyword", keyword);
            toActivity(MallClassifyActivity.class, bundle);
        }
        return false;
    }
}
