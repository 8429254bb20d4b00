/*
 * Runs the merchant mall screen as the view side of MallPresenter. It wires a banner carousel, a
 * three-column recommended-goods grid and a two-column paged goods grid, then asks the presenter
 * to load. Presenter callbacks fill these views. The first-level type list builds the top tabs,
 * whose selection sets the presenter's first- and second-level filter ids and reloads goods. The
 * second-level list builds the lower tabs that narrow that filter further. Swipe, scroll-to-end
 * and pull-to-refresh gestures all go back through the presenter, which reports progress through
 * onLoading, onComplete and onError.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.MallPresenter;
import com.norrira.hongbei.mvp.view.activity.MallView;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.HomeGoodAdapter;
import com.norrira.hongbei.ui.adapter.HomeRecommendGoodAdapter;
import com.norrira.hongbei.ui.adapter.PagePagerAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.fragment.MallPageFragment;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds MallPresenter as the presenter reached through getPresenter(). The class implements the
 * listener interfaces itself so that init and the click bindings can register this.
 */
@CreatePresenter(MallPresenter.class)
public class MallActivity extends BaseActivity<MallView, MallPresenter> implements MallView, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, OnHomeBannerClickListener, TextView.OnEditorActionListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.btn_search)
    DrawableTextView btnSearch;
    @BindView(R.id.rv_banner)
    ImageBannerView rvBanner;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.btn_more)
    AppCompatTextView btnMore;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_mall)
    TabLayout tabMall;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tab_mall2)
    TabLayout tabMall2;
    @BindView(R.id.rv_mall)
    RecyclerView rvMall;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;

    private HomeBannerAdapter homeBannerAdapter;

    private PagePagerAdapter adapter;
    private HomeGoodAdapter goodsAdapter;
    private HomeRecommendGoodAdapter recommendGoodAdapter;

    /**
     * Backs the paged goods grid and is read by mallItemClickListener. onMallListSuccess replaces
     * it on a refresh and appends to it otherwise, so click positions follow whatever list the
     * adapter was last given.
     */
    private List<NewGoodsInfo> goodsList = new ArrayList<>();
    /**
     * Null until onMallBannerSuccess. onBannerClick indexes into it by the clicked position.
     */
    private List<GetBannerListResponse.Bannerinfo> bannerList;
    /**
     * Null until onRecommendGoodSuccess. recommendGoodClick reads from it.
     */
    private List<NewGoodsInfo> recommendGoodList;

    /**
     * First-level type id passed in by the launching intent. Empty means no type is preselected.
     */
    private String jump_sort_id = "";

    /**
     * Index of the top tab to preselect. 0 is the leading all-types tab, so a matched type at list
     * index i becomes i + 1.
     */
    private int position = 0;
    /**
     * True until the first type list has been shown, so the intent's preselection and filter apply
     * only once. Later type lists clear the filters instead.
     */
    private boolean first = true;

    /**
     * Last second-level filter response. The lower tab listener reads it by tab position, so it
     * has to match the tabs currently shown.
     */
    private FilterListResponse FilterListResponse;

    /**
     * Sets up listeners and adapters before calling getPresenter().init(), so the views are ready
     * when the presenter's callbacks arrive. The banner and recommended adapters start with lists
     * that are still null until their success callbacks run.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("商家商城");
        StatusBarUtil.setStatusBarTranslucent(this, false);
        etSearch.setOnEditorActionListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        refreshLayout.setOnRefreshListener(this);

        homeBannerAdapter = new HomeBannerAdapter(bannerList);
        homeBannerAdapter.setOnHomeBannerClickListener(this);
        rvBanner.setAdapter(homeBannerAdapter);

        goodsAdapter = new HomeGoodAdapter(goodsList);
        goodsAdapter.setItemClickListener(mallItemClickListener);
        rvRecommendGoods.setLayoutManager(new GridLayoutManager(context, 3));
        rvRecommendGoods.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#F5F5F5"), 2.0F));
        recommendGoodAdapter = new HomeRecommendGoodAdapter(recommendGoodList);
        recommendGoodAdapter.setItemClickListener(recommendGoodClick);
        rvRecommendGoods.setAdapter(recommendGoodAdapter);

        rvMall.setLayoutManager(new GridLayoutManager(context, 2));
        rvMall.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        goodsAdapter.setIsloading(false);
        // Reaching the end of the goods grid asks for the next page. refreshGoods(false) appends
        // rather than replaces.
        rvMall.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().refreshGoods(false);
            }
        });
        rvMall.setAdapter(goodsAdapter);
        // The sort id has to be read before presenter init, because onTypeListSuccess uses it to
        // choose the first tab and filter.
        if (getIntent() != null) {
            jump_sort_id = IntentUtil.getBundleString(getIntent(), "bundle_sort_id");
        }
        getPresenter().init();
    }


    /**
     * Handles the three views given click listeners in MallActivity_ViewBinding. Search takes the
     * same steps as the keyboard search action in onEditorAction.
     */
    @OnClick({R.id.iv_back_title, R.id.btn_search, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_more:
                toActivity(RecommendGoodListActivity.class);
                break;
            case R.id.btn_search:
                // An empty keyword stops with a toast. Otherwise the box is cleared and the
                // keyword is handed to MallClassifyActivity with an empty classify index.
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
        }
    }

    /**
     * Banners with is_jump 0 do nothing. Otherwise the type picks the destination and getReal
     * supplies its id; for type 1 it is passed straight to WebActivity. Types outside 1 to 7 fall
     * through without navigating.
     */
    @Override
    public void onBannerClick(View v, int pos) {
        GetBannerListResponse.Bannerinfo objBean = bannerList.get(pos);
        if (objBean.getIs_jump() == 0) return;
        Bundle bundle;
        switch (objBean.getType()) {
            case 1:
                toActivity(WebActivity.class, objBean.getReal());
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("bundle_good_id", objBean.getReal());
                toActivity(GoodDetailActivity.class, bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putString("bundle_brand_id", objBean.getReal());
                toActivity(BrandDetailActivity.class, bundle);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putString("bundle_store_id", objBean.getReal());
                toActivity(StoreDetailActivity.class, bundle);
                break;
            case 5:
                bundle = new Bundle();
                bundle.putString("company_id", objBean.getReal());
                toActivity(CompanyViewActivity.class, "1", bundle);
                break;
            case 6:
                bundle = new Bundle();
                bundle.putString("bundle_school_id", objBean.getReal());
                toActivity(EducationDetailActivity.class, bundle);
                break;
            case 7:
                bundle = new Bundle();
                bundle.putString("bundle_news_id", objBean.getReal());
                toActivity(NewsDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * A swipe reloads the whole screen, the same as opening it.
     */
    @Override
    public void onRefresh() {
        getPresenter().init();
    }

    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String msg) {
        // Stops the swipe spinner as well, so a failed load does not leave it running.
        showToast(msg);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Banner auto-scroll stops while the screen is hidden and restarts in onResume.
     */
    @Override
    public void onPause() {
        rvBanner.stopScrolling();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rvBanner.startScrolling();
    }


    /**
     * Rebuilds the top tabs from the first-level types with a leading all-types tab, so each tab
     * index is the type index plus one.
     */
    @Override
    public void onTypeListSuccess(final List<NewsTypeInfo> newsTypeInfoList) {
        List<Fragment> fragments = new ArrayList<>(newsTypeInfoList.size());
        List<String> titles = new ArrayList<>(newsTypeInfoList.size() + 1);
        titles.add("全部");
        for (NewsTypeInfo newsTypeInfo : newsTypeInfoList) {
            fragments.add(MallPageFragment.newInstance(newsTypeInfo.getId()));
            titles.add(newsTypeInfo.getName());
        }
        // Example: types with ids a, b and c and a jump id of b give position 2, which selects the
        // b tab. If no id matches, position stays 0 and the all-types tab is chosen. With
        // duplicate ids the last match wins, because the loop does not break.
        if (!TextUtils.isEmpty(jump_sort_id)) {
            for (int i = 0; i < newsTypeInfoList.size(); i++) {
                if (jump_sort_id.equals(newsTypeInfoList.get(i).getId())) {
                    position = i+1;
                }
            }
        }
        tabMall.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            // Only the first call selects a tab explicitly. The selection listener is installed
            // after the tabs are built.
            if (position == i && first) {
                tabMall.addTab(tabMall.newTab(), true);
            } else {
                tabMall.addTab(tabMall.newTab());
            }
            TabLayout.Tab tab = tabMall.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_layout);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_txt);
                textView.setText(titles.get(i));
            }
        }
        // Filter ids are set on the presenter before refreshGoods(true) runs. In both branches the
        // second-level id is cleared, because the lower tabs are about to be rebuilt.
        if (first) {
            getPresenter().getLevelTwo(jump_sort_id);
            getPresenter().setTypeFId(jump_sort_id);
            getPresenter().setTypeBId("");
        } else {
            getPresenter().getLevelTwo("");
            getPresenter().setTypeFId("");
            getPresenter().setTypeBId("");
        }
        getPresenter().refreshGoods(true);
        first = false;
        tabMall.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tab 0 clears both filter levels. Any other tab maps back to newsTypeInfoList at position
        // - 1, loads that type's second-level types and resets the second-level id before
        // reloading goods.
        tabMall.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    getPresenter().setTypeFId("");
                    getPresenter().setTypeBId("");
                    getPresenter().getLevelTwo("");
                } else {
                    getPresenter().setTypeFId(newsTypeInfoList.get(tab.getPosition()-1).getId());
                    getPresenter().setTypeBId("");
                    getPresenter().getLevelTwo(newsTypeInfoList.get(tab.getPosition()-1).getId());
                }
                getPresenter().refreshGoods(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void showMallApplyStatus(String status) {

    }

    /**
     * Ends both pull-to-refresh states first. A refresh then adopts the new list as goodsList, a
     * later page is appended to that same list object, and the adapter gets the result.
     */
    @Override
    public void onMallListSuccess(List<NewGoodsInfo> newGoodList, boolean isRefresh) {
        if (null != contentView) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
        if (isRefresh) {
            goodsList = newGoodList;
        } else {
            goodsList.addAll(newGoodList);
        }
        goodsAdapter.setList(goodsList);
    }

    /**
     * An empty load only ends the refresh and load-more indicators and leaves the shown goods as
     * they are.
     */
    @Override
    public void onLoadingEmpty() {
        if (null != contentView) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    /**
     * Stores the list so that onBannerClick indexes the same items the adapter shows, then starts
     * auto-scroll.
     */
    @Override
    public void onMallBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerList) {
        this.bannerList = bannerList;
        homeBannerAdapter.setList(this.bannerList);
        rvBanner.startScrolling();
    }

    /**
     * Replaces the lower tabs with the second-level types. Selecting one sets the second-level id
     * to that entry and reloads goods; the first-level id is not touched here.
     */
    @Override
    public void getLevelTwoSuccess(FilterListResponse response) {
        tabMall2.removeAllTabs();
        FilterListResponse = response;
        for (int i = 0; i < response.getList().size(); i++) {
            tabMall2.addTab(tabMall2.newTab());
            TabLayout.Tab tab = tabMall2.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_layout);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_txt);
                textView.setText(response.getList().get(i).getName());
            }
        }
        tabMall2.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getPresenter().setTypeBId(FilterListResponse.getList().get(tab.getPosition()).getId());
                getPresenter().refreshGoods(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabMall2.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onRecommendGoodSuccess(List<NewGoodsInfo> objBeanList) {
        recommendGoodList = objBeanList;
        recommendGoodAdapter.setList(objBeanList);
    }

    // 商品点击
    private BaseRecyclerViewAdapter.OnItemClickListener mallItemClickListener = (baseView, position) -> {
        // Reads goodsList at click time, so it tracks the list last given by onMallListSuccess.
        // The item id opens the goods detail.
        NewGoodsInfo newGoodsInfo = goodsList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", newGoodsInfo.getId());
        toActivity(GoodDetailActivity.class, bundle);
    };

    // 推荐商品点击
    private BaseRecyclerViewAdapter.OnItemClickListener recommendGoodClick = (baseView, position) -> {
        // Reads recommendGoodList, which is set only in onRecommendGoodSuccess.
        NewGoodsInfo newGoodsInfo = recommendGoodList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", newGoodsInfo.getId());
        toActivity(GoodDetailActivity.class, bundle);
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return from request code 1021 or 1019 reloads the whole screen. Other
        // results are ignored.
        if (resultCode == RESULT_OK && (requestCode == 1021 || requestCode == 1019)) {
            getPresenter().init();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, and any negative offset means it is
        // partly collapsed. Swipe refresh is enabled only in the expanded state, so a downward
        // drag over a collapsed header is not taken as a reload.
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the keyboard search action, with the same empty check and hand-off as the
        // search button. It returns true only for an empty keyword; after navigating it returns
        // false, leaving the event to default handling.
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills the @BindView fields and click handlers through
        // MallActivity_ViewBinding, which throws if an id is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh on the content layout reloads only the goods list, unlike the swipe
        // refresh, which reloads the whole screen.
        getPresenter().refreshGoods(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Asks for the next page and returns true, so the layout keeps its loading-more state
        // until onMallListSuccess or onLoadingEmpty ends it.
        getPresenter().refreshGoods(false);
        return true;
    }
}
