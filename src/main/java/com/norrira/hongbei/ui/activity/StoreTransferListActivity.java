/*
 * Shows a list of stores offered for transfer, with a banner carousel, a horizontal category strip
 * and area and category filters above a paged store list. The presenter does the loading; this
 * activity passes user choices to it and fills the adapters from its callbacks
 * (onStoreBannerSuccess, onSortList, onStoreListSuccess). The area filter and category popup store
 * their choice in the presenter and then call getStoreList(true). Scrolling near the end of the
 * list calls getStoreList(false), which appends a page. The category popup dims the window while
 * open, and its dismiss listener restores the window and unchecks the tab, so the popup and the
 * checkbox stay in step.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.SortBean;
import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.SortResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.StoreTransferListPresenter;
import com.norrira.hongbei.mvp.view.activity.StoreTransferListView;
import com.norrira.hongbei.ui.adapter.ClassifyAdapter;
import com.norrira.hongbei.ui.adapter.CommonFilterPop;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.StoreAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks for the presenter plus listeners for two refresh widgets, the app
 * bar offset and banner clicks. Pull-to-refresh on the swipe layout restarts everything through
 * presenter init, while the BGA delegate methods load only the store list.
 */
@CreatePresenter(StoreTransferListPresenter.class)
public class StoreTransferListActivity extends BaseActivity<StoreTransferListView, StoreTransferListPresenter> implements StoreTransferListView,
        SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, OnHomeBannerClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.rv_banner)
    ImageBannerView rvBanner;
    @BindView(R.id.rv_stores)
    RecyclerView rvStores;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;

    @BindView(R.id.cb_place)
    TextView cbPlace;
    @BindView(R.id.ll_place_tab)
    LinearLayout llPlaceTab;
    @BindView(R.id.cb_type)
    CheckBox cbType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;

    private HomeBannerAdapter homeBannerAdapter;
    private List<GetBannerListResponse.Bannerinfo> bannerList;

    private StoreAdapter storeAdapter;
    private List<StoreInfo> storeInfoList;


    private List<String> list = new ArrayList<>();
    private List<SortBean> listType = new ArrayList<>();
    private List<String> listStringType = new ArrayList<>();
    private List<FilterInfo> filterInfoList;
    private ClassifyAdapter classifyAdapter;

    /**
     * Holds the single category popup that is currently open; showFilterPopupWindow and
     * hidePopListView dismiss it and set it to null before another one replaces it.
     */
    private CommonFilterPop mPopupWindow;

    /**
     * Dismiss listener that puts the window alpha back to 1, undoing the dimming applied in
     * showFilterPopupWindow. filterTabToggle subclasses it and must call super.onDismiss so the
     * window does not stay dimmed.
     */
    public class CustomerDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Set to this in init; the popup and the dismiss listener read it, so init must run before any
     * popup is shown.
     */
    protected Activity activity;

    @Override
    protected void init(Bundle state) {
        activity = this;
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        StatusBarUtil.setStatusBarTranslucent(this, false);
        tvNameTitle.setText("店铺转让");
        appBarLayout.addOnOffsetChangedListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The banner, category and store adapters are built here, before presenter init runs at
        // the end of this method. Each one gets its data later through setList from the presenter
        // callbacks.
        homeBannerAdapter = new HomeBannerAdapter(bannerList);
        homeBannerAdapter.setOnHomeBannerClickListener(this);
        rvBanner.setAdapter(homeBannerAdapter);

        cbPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the presenter's current province, city and country
                // preselected. The chosen ids are written back to the presenter and the list
                // reloads with true, the same flag the BGA pull-to-refresh path uses.
                DialogUtil.showChooseAreaDialogWithAll(StoreTransferListActivity.this,
                        getPresenter().getProvince(), getPresenter().getCity(),
                        getPresenter().getCountry(), (provinceName, cityName, areaName, provinceId, cityId, areaId) -> {
                            cbPlace.setText(areaName);
                            getPresenter().setProvince(provinceId);
                            getPresenter().setCity(cityId);
                            getPresenter().setCountry(areaId);
                            getPresenter().getStoreList(true);
                        });
            }
        });

        // Checking the tab opens the category popup under it, and unchecking closes it. Picking a
        // row changes the label and the sort id, reloads the list and dismisses the popup. That
        // dismiss unchecks cbType, and the second filterTabToggle call then finds no popup showing
        // and does nothing.
        cbType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            filterTabToggle(isChecked, cbType, listStringType, (parent, view, position, id) -> {
                // The position indexes listType, which matches the popup rows one-to-one because
                // listStringType is built from listType in the same order. Position 0 is the "不限"
                // entry.
                cbType.setText(listType.get(position).getName());
                getPresenter().setSort_id(listType.get(position).getId());
                getPresenter().getStoreList(true);
                mPopupWindow.dismiss();
            }, cbType);
        });

        // 分类：点击进入该分类的店铺列表
        rvClassify.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        classifyAdapter = new ClassifyAdapter(filterInfoList);
        classifyAdapter.setItemClickListener(classifyItemClickListener);
        rvClassify.setAdapter(classifyAdapter);

        rvStores.setLayoutManager(new LinearLayoutManager(context));
        rvStores.addItemDecoration(new LineItemDecoration(context, 0, 10));
        storeAdapter = new StoreAdapter(storeInfoList);
        storeAdapter.setItemClickListener(storeItemClickListener);
        storeAdapter.setIsloading(false);
        rvStores.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Scrolling near the end asks for the next page; onStoreListSuccess with isRefresh
                // false appends it.
                getPresenter().getStoreList(false);
            }
        });
        rvStores.setAdapter(storeAdapter);
        // Starts the first load; onRefresh and onActivityResult call it again to rebuild the whole
        // screen.
        getPresenter().init();
    }

    /**
     * Looks up the tapped store in storeInfoList at click time, so this field must stay the same
     * list the adapter shows; onStoreListSuccess keeps them in sync by passing it to setList.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener storeItemClickListener = (view, position) -> {
        StoreInfo storeInfo = storeInfoList.get(position);
        Bundle args = new Bundle();
        args.putString("bundle_store_id", storeInfo.getId());
        toActivity(StoreDetailActivity.class, args);
    };


    /**
     * Uses filterInfoList, which has no "不限" entry, so strip positions map straight onto the
     * server categories. For response [A, B], position 1 opens B.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener classifyItemClickListener = (view, position) -> {
        Bundle args = new Bundle();
        args.putString("bundle_classify_index", filterInfoList.get(position).getId());
        toActivity(StoreClassifyActivity.class, args);
    };


    @OnClick({R.id.btn_apply,R.id.iv_back_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_apply:
                // Request code 1017 comes back through onActivityResult, which reloads the screen
                // only on RESULT_OK.
                toActivityForResult(StoreApplyActivity.class, 1017);
                break;

        }
    }




    @Override
    public void onBannerClick(View v, int position) {
        // Banners with is_jump 0 do nothing. Otherwise the type chooses the target screen and
        // getReal() supplies its argument. Types outside 1 to 7 are ignored.
        GetBannerListResponse.Bannerinfo bannerinfo = bannerList.get(position);
        if (bannerinfo.getIs_jump() == 0) {//0 不跳转
            return;
        }
        switch (bannerinfo.getType()) {
            case 1://内部跳转
                toActivity(WebActivity.class, bannerinfo.getReal());
                break;
            case 2://商品详情页
                Bundle args2 = new Bundle();
                args2.putString("bundle_good_id", bannerinfo.getReal());
                toActivity(GoodDetailActivity.class, args2);
                break;
            case 3://品牌详情
                Bundle args3 = new Bundle();
                args3.putString("bundle_brand_id", bannerinfo.getReal());
                toActivity(BrandDetailActivity.class, args3);
                break;
            case 4://店铺详情
                Bundle args4 = new Bundle();
                args4.putString("bundle_store_id", bannerinfo.getReal());
                toActivity(StoreDetailActivity.class, args4);
                break;
            case 5://企业主页
                Bundle args5 = new Bundle();
                args5.putString("company_id", bannerinfo.getReal());
                // Unlike the other cases, this uses the toActivity overload that also takes the
                // string "1".
                toActivity(CompanyViewActivity.class, "1", args5);
                break;
            case 6://学校课程页面
                Bundle args6 = new Bundle();
                args6.putString("bundle_school_id", bannerinfo.getReal());
                toActivity(EducationDetailActivity.class, args6);
                break;
            case 7://新闻详情
                Bundle args7 = new Bundle();
                args7.putString("bundle_news_id", bannerinfo.getReal());
                toActivity(NewsDetailActivity.class, args7);
                break;
        }
    }

    /**
     * Swipe-to-refresh reloads everything through presenter init, not only the store list.
     */
    @Override
    public void onRefresh() {
        getPresenter().init();
    }

    /**
     * onLoading, onError and onComplete drive only the swipe layout's spinner; errors also show
     * the message as a toast.
     */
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
    public void onPause() {
        // Banner auto-scroll stops while the activity is paused and restarts on resume.
        rvBanner.stopScrolling();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rvBanner.startScrolling();
    }

    @Override
    public void onLoadingEmpty() {
        // The null check covers callbacks that arrive after the bindings have been cleared. It
        // only ends the BGA refresh and load-more states.
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    /**
     * A refresh replaces the list reference with data; a later page is added to the current list
     * in place. For example, a refresh of 10 stores and then a page of 10 gives 20, and setList
     * hands the same list to the adapter.
     */
    @Override
    public void onStoreListSuccess(List<StoreInfo> data, boolean isRefresh) {
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }

        if (isRefresh) {
            storeInfoList = data;
        } else {
            storeInfoList.addAll(data);
        }
        storeAdapter.setList(storeInfoList);
    }

    @Override
    public void onStoreBannerSuccess(List<GetBannerListResponse.Bannerinfo> data) {
        bannerList = data;
        homeBannerAdapter.setList(bannerList);
        // Scrolling starts only after there are banners to show.
        rvBanner.startScrolling();
    }

    /**
     * Rebuilds both category lists from scratch on each call, so repeated loads do not duplicate
     * entries. For response [A, B], listType becomes [不限, A, B], listStringType holds the same
     * three names, and filterInfoList is [A, B].
     */
    @Override
    public void onSortList(SortResponse response) {
        listType.clear();
        listStringType.clear();

        SortBean sortBeanAll = new SortBean();
        // The prepended entry has an empty id; picking it in the popup passes that empty id to
        // setSort_id.
        sortBeanAll.setId("");
        sortBeanAll.setName("不限");
        listType.add(sortBeanAll);

        listType.addAll(response.getList());
        for (int i = 0; i < listType.size(); i++) {
            listStringType.add(listType.get(i).getName());
        }

        // The same categories, without "不限", fill the classify strip.
        filterInfoList = new ArrayList<>();
        for (SortBean sortBean : response.getList()) {
            FilterInfo filterInfo = new FilterInfo();
            filterInfo.setId(sortBean.getId());
            filterInfo.setName(sortBean.getName());
            filterInfoList.add(filterInfo);
        }
        classifyAdapter.setList(filterInfoList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; requests 1017 and 1019 both reload the whole screen
        // through presenter init.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1017:
                case 1019://刷新列表
                    getPresenter().init();
                    break;
            }
        }
    }

    /**
     * The offset is 0 when the app bar is fully expanded and negative once it collapses.
     * Swipe-to-refresh is allowed only at 0, so pulling down while the bar is scrolled away
     * expands it instead of refreshing.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * A dim of 0F means "use the default", which showFilterPopupWindow turns into 0.6.
     */
    public void showFilterPopupWindow(View anchorView, List<String> listItems, AdapterView.OnItemClickListener listener, CustomerDismissListener dismissListener) {
        showFilterPopupWindow(anchorView, listItems, listener, dismissListener, 0F);
    }

    /**
     * Any open popup is dismissed first, which runs its own dismiss listener and restores alpha
     * and unchecks its tab. Then the new popup's listeners are set, the window alpha is lowered to
     * the dim value, and the popup is shown below anchorView. For example, dimFloat 0F gives alpha
     * 0.6 and dimFloat 0.3F gives 0.3.
     */
    public void showFilterPopupWindow(View anchorView, List<String> listItems, AdapterView.OnItemClickListener listener, CustomerDismissListener dismissListener, float dimFloat) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        mPopupWindow = new CommonFilterPop(activity, listItems);
        // 设置 pop 关闭监听, 用于改变背景透明度
        mPopupWindow.setOnDismissListener(dismissListener);
        mPopupWindow.setOnItemSelectedListener(listener);
        float backDim = (0F == dimFloat) ? 0.6F : dimFloat; // dim背景透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = backDim;
        activity.getWindow().setAttributes(lp);
        mPopupWindow.showAsDropDown(anchorView);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getPresenter().getStoreList(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the BGA load-more state active until onStoreListSuccess or
        // onLoadingEmpty ends it.
        getPresenter().getStoreList(false);
        return true;
    }

    public void hidePopListView() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * tab[0] is the tab that owns this popup and is unchecked when it closes; any further tabs are
     * unchecked before the popup opens, so only one stays checked. An empty tab array opens
     * nothing. Only cbType is passed in this class, so the loop does no work.
     */
    public void filterTabToggle(boolean isChecked, View anchorView, List<String> listItems, AdapterView.OnItemClickListener listener, CheckBox... tab) {
        if (isChecked) { // 显示 pop
            if (tab.length <= 0) {
                return;
            }
            for (int i = 1; i < tab.length; i++) {
                tab[i].setChecked(false);
            }
            showFilterPopupWindow(anchorView, listItems, listener, new CustomerDismissListener() {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    tab[0].setChecked(false);
                }
            });
        } else {
            hidePopListView();


        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_transfer_list;
    }
}
