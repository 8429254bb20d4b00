/*
 * Shows a recruitment screen in which one RecyclerView switches between a job-posting list and an
 * applicant list, under a scrolling banner and an area filter and a category filter. The presenter
 * does the fetching. The activity asks it for a page with a refresh flag, and it answers through
 * the view callbacks, which replace or extend the stored list, set the matching adapter and update
 * showApplicant. Every refresh, load-more and filter path reads that flag to decide which list to
 * request. Filters are pushed into the presenter as area ids and a sort id before a refreshed
 * fetch, and the category dropdown dims the window while it is open.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.JobInfo;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.EmployListPresenter;
import com.norrira.hongbei.mvp.view.activity.EmployListView;
import com.norrira.hongbei.ui.adapter.ApplicantAdapter;
import com.norrira.hongbei.ui.adapter.CommonFilterPop;
import com.norrira.hongbei.ui.adapter.EmployAdapter;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(EmployListPresenter.class)
public class EmployListActivity extends BaseActivity<EmployListView, EmployListPresenter> implements EmployListView, OnHomeBannerClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Set to this in init. The popup code and the window-dimming code use it to reach the window
     * and to build CommonFilterPop.
     */
    protected Activity activity;
    /**
     * Banner data last delivered by onEmployBannerSuccess, and null before that. onBannerClick
     * indexes into it by the clicked position, so it must hold the same items the banner adapter
     * shows.
     */
    private List<GetBannerListResponse.Bannerinfo> bannerList;
    private HomeBannerAdapter homeBannerAdapter;
    private EmployAdapter employAdapter;
    private ApplicantAdapter applicantAdapter;
    @BindView(R.id.rv_banner)
    ImageBannerView rvBanner;
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.btn_employ)
    AppCompatTextView btnEmploy;
    @BindView(R.id.btn_applicant)
    AppCompatTextView btnApplicant;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cb_place)
    TextView cbPlace;
    @BindView(R.id.ll_place_tab)
    LinearLayout llPlaceTab;
    @BindView(R.id.cb_type)
    CheckBox cbType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_stay_visit_selsect)
    LinearLayout llStayVisitSelsect;
    @BindView(R.id.rv_employ)
    RecyclerView rvEmploy;
    @BindView(R.id.content_view)
    BGARefreshLayout contentView;
    @BindView(R.id.id_multipleStatusView)
    MultipleStatusView idMultipleStatusView;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;
    private String state;
    /**
     * False means job postings are shown and true means applicants are shown. It changes only when
     * a list arrives in a success callback, not when a tab is tapped.
     */
    private boolean showApplicant;
    /**
     * The one filter dropdown. It is replaced on each show and nulled by hidePopListView.
     */
    private CommonFilterPop mPopupWindow;
    /**
     * Parallel to listStringType: listStringType[i] is the name of listType[i], so a popup
     * position indexes both lists.
     */
    private List<BrandSortResopnseNew.info> listType = new ArrayList<>();
    private List<String> listStringType = new ArrayList<>();
    /**
     * Backing lists for the two adapters. A refresh replaces them and a load-more appends to them.
     */
    private List<JobInfo> jobList = new ArrayList<>();
    private List<EmployResponse.ListBean> employInfoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employ_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // EmployListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvNameTitle.setText("人才招聘");
        activity = this;
        // bannerList is still null here. Real data reaches the adapter later through setList in
        // onEmployBannerSuccess.
        homeBannerAdapter = new HomeBannerAdapter(bannerList);
        homeBannerAdapter.setOnHomeBannerClickListener(this);
        rvBanner.setAdapter(homeBannerAdapter);
        rvEmploy.setLayoutManager(new LinearLayoutManager(context));
        rvEmploy.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        // Both adapters start empty. Whichever list loads first decides which adapter ends up on
        // rvEmploy.
        employAdapter = new EmployAdapter(null);
        applicantAdapter = new ApplicantAdapter(null);
        employAdapter.setIsloading(false);
        applicantAdapter.setIsloading(false);
        // Scrolling near the end asks for the next page of whichever list is showing. False means
        // the page is appended rather than replacing the list.
        rvEmploy.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (showApplicant) {
                    getPresenter().getApplicantList(false);
                } else {
                    getPresenter().getEmployList(false);
                }
            }
        });
        rvEmploy.setAdapter(employAdapter);
        refreshLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        // Checking the type box opens the category popup, and unchecking it closes the popup.
        cbType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterTabToggle(isChecked, cbType, listStringType, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking an entry puts its name on the box, stores its id as the sort id,
                        // and reloads the current list from the start. listType is used here
                        // because it shares positions with the popup's labels.
                        cbType.setText(listType.get(position).getName());
                        getPresenter().setSort_id(listType.get(position).getId());
                        if (showApplicant) {
                            getPresenter().getApplicantList(true);
                        } else {
                            getPresenter().getEmployList(true);
                        }
                        mPopupWindow.dismiss();
                    }
                }, cbType);
            }
        });
        getPresenter().init();
    }

    /**
     * Labels the apply button from BaseApplication's isIs_company flag. This is the same flag that
     * picks the button's target in onViewClicked.
     */
    private void updateCompany() {
        if (BaseApplication.getInstance().isIs_company()) {
            btnApply.setText("我的岗位");
        } else {
            btnApply.setText("申请入驻");
        }
    }

    @OnClick({R.id.cb_place, R.id.btn_apply, R.id.iv_back_title, R.id.btn_employ, R.id.btn_applicant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.cb_place:
                // The dialog opens preset to the presenter's current area. Choosing an area stores
                // the three ids, shows the area name and reloads the current list from the start.
                DialogUtil.showChooseAreaDialogWithAll(this, getPresenter().getProvince(), getPresenter().getCity(), getPresenter().getCountry(), (province, city, area, provinceId, cityId, areaId) -> {
                    cbPlace.setText(area);
                    getPresenter().setProvince(provinceId);
                    getPresenter().setCity(cityId);
                    getPresenter().setCountry(areaId);
                    if (showApplicant) {
                        getPresenter().getApplicantList(true);
                    } else {
                        getPresenter().getEmployList(true);
                    }
                });
                break;
            case R.id.btn_employ:
                // Acts only when the applicant list is showing. showApplicant itself flips only
                // once onEmployListSuccess runs.
                if (showApplicant) {
                    getPresenter().setIs_next(true);
                    getPresenter().getEmployList(true);
                }
                break;
            case R.id.btn_applicant:
                if (!showApplicant) {
                    getPresenter().getApplicantList(true);
                }
                break;
            case R.id.btn_apply:
                // The same flag that updateCompany uses, so the button's label and its target
                // agree. Request code 1021 is matched in onActivityResult.
                if (BaseApplication.getInstance().isIs_company()) {
                    toActivity(JobListActivity.class);
                } else {
                    toActivityForResult(EmployApplyActivity.class, 1021);
                }
                break;
        }
    }

    @Override
    public void showEmployApplyStatus(String state) {

    }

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

    @Override
    public void updateCompanyInfo() {
        updateCompany();
    }

    /**
     * Stops both BGA indicators, then either adopts list as the new contents or appends it. For
     * example, with 10 rows shown, a load-more page of 10 leaves 20 rows. The click listener reads
     * employInfoList when the click happens, so it sees later appends. Setting the adapter again
     * and clearing showApplicant makes this list the visible one.
     */
    @Override
    public void onEmployListSuccess(List<EmployResponse.ListBean> list, boolean isRefresh) {
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
        if (isRefresh) {
            employInfoList = list;
        } else {
            employInfoList.addAll(list);
        }
        employAdapter.setList(employInfoList);
        employAdapter.setItemClickListener((view, position) -> {
            EmployResponse.ListBean bean = employInfoList.get(position);
            Bundle param = new Bundle();
            param.putString("resume_id", employInfoList.get(position).getId());
            toActivity(ResumeViewActivity.class, "1", param);
        });
        rvEmploy.setAdapter(employAdapter);
        showApplicant = false;
        updateColor();
    }

    /**
     * An empty page only stops the BGA indicators. The shown list and showApplicant stay as they
     * were.
     */
    @Override
    public void onLoadingEmpty() {
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
    }

    /**
     * Mirrors onEmployListSuccess for applicants: it replaces or appends the rows, opens
     * CompanyViewActivity for the tapped row's id, and sets showApplicant so later refreshes fetch
     * applicants.
     */
    @Override
    public void onApplicantListSuccess(List<JobInfo> list, boolean isRefresh) {
        if (contentView != null) {
            contentView.endRefreshing();
            contentView.endLoadingMore();
        }
        if (isRefresh) {
            jobList = list;
        } else {
            jobList.addAll(list);
        }
        applicantAdapter.setList(jobList);
        applicantAdapter.setItemClickListener((view, position) -> {
            JobInfo jobInfo = jobList.get(position);
            Bundle param = new Bundle();
            param.putString("company_id", jobInfo.getId());
            toActivity(CompanyViewActivity.class, "1", param);
        });
        rvEmploy.setAdapter(applicantAdapter);
        showApplicant = true;
        updateColor();
    }

    /**
     * Keeps the list for onBannerClick and restarts the banner scrolling with the new items.
     */
    @Override
    public void onEmployBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerList) {
        this.bannerList = bannerList;
        homeBannerAdapter.setList(this.bannerList);
        rvBanner.startScrolling();
    }

    /**
     * Rebuilds both filter lists from scratch, with an added first entry whose id is empty. For
     * example, 3 categories from the server give 4 popup rows, and row 0 is the added entry.
     */
    @Override
    public void onBrandSortSuccess(List<BrandSortResopnseNew.info> list) {
        listType.clear();
        listStringType.clear();
        BrandSortResopnseNew.info info = new BrandSortResopnseNew.info();
        info.setId("");
        info.setName("全部");
        listType.add(info);
        listType.addAll(list);
        for (int i = 0; i < listType.size(); i++) {
            listStringType.add(listType.get(i).getName());
        }
    }

    /**
     * The active tab gets the accent background with white text, and the other tab gets white with
     * black text. When showApplicant is false, btnEmploy is highlighted.
     */
    private void updateColor() {
        btnEmploy.setTextColor(showApplicant ? Color.BLACK : Color.WHITE);
        btnEmploy.setBackgroundColor(showApplicant ? Color.WHITE : Color.parseColor("#2ed0dd"));
        btnApplicant.setTextColor(showApplicant ? Color.WHITE : Color.BLACK);
        btnApplicant.setBackgroundColor(showApplicant ? Color.parseColor("#2ed0dd") : Color.WHITE);
    }

    /**
     * Banners with is_jump 0 ignore clicks. Otherwise type picks the target screen, and getReal()
     * is passed as that screen's id, or as the argument to WebActivity for type 1. Types outside 1
     * to 7 do nothing.
     */
    @Override
    public void onBannerClick(View view, int position) {
        GetBannerListResponse.Bannerinfo info = bannerList.get(position);
        if (info.getIs_jump() == 0) {
            return;
        }
        switch (info.getType()) {
            case 1:
                toActivity(WebActivity.class, info.getReal());
                break;
            case 2:
                Bundle param1 = new Bundle();
                param1.putString("bundle_good_id", info.getReal());
                toActivity(GoodDetailActivity.class, param1);
                break;
            case 3:
                Bundle param2 = new Bundle();
                param2.putString("bundle_brand_id", info.getReal());
                toActivity(BrandDetailActivity.class, param2);
                break;
            case 4:
                Bundle param3 = new Bundle();
                param3.putString("bundle_store_id", info.getReal());
                toActivity(StoreDetailActivity.class, param3);
                break;
            case 5:
                Bundle param4 = new Bundle();
                param4.putString("company_id", info.getReal());
                toActivity(CompanyViewActivity.class, "1", param4);
                break;
            case 6:
                Bundle param5 = new Bundle();
                param5.putString("bundle_school_id", info.getReal());
                toActivity(EducationDetailActivity.class, param5);
                break;
            case 7:
                Bundle param6 = new Bundle();
                param6.putString("bundle_news_id", info.getReal());
                toActivity(NewsDetailActivity.class, param6);
                break;
        }
    }

    /**
     * On RESULT_OK for request 1021 (the apply screen) or 1019, the presenter's init runs again.
     * Any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1021 || requestCode == 1019) {
                getPresenter().init();
            }
        }
    }

    /**
     * tabs[0] is the box that owns the popup, and it is unchecked when the popup closes. Any
     * further tabs are unchecked when the popup opens, so only one filter stays active. With no
     * tabs, nothing opens. The only call passes cbType alone, so the loop does not run.
     */
    public void filterTabToggle(boolean isChecked, View view, List<String> dataList, AdapterView.OnItemClickListener listener, final CheckBox... tabs) {
        if (isChecked) {
            if (tabs.length <= 0) {
                return;
            }
            for (int i = 1; i < tabs.length; i++) {
                final CheckBox tab = tabs[i];
                tab.setChecked(false);
            }
            showFilterPopupWindow(view, dataList, listener, new CustomerDismissListener() {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    tabs[0].setChecked(false);
                }
            });
        } else {
            hidePopListView();
        }
    }

    public void showFilterPopupWindow(View view, List<String> dataList, final AdapterView.OnItemClickListener listener, final CustomerDismissListener dismissListener) {
        showFilterPopupWindow(view, dataList, listener, dismissListener, 0.0f);
    }

    /**
     * Closes any popup still showing before building a new one, so mPopupWindow refers to one
     * popup at a time. An alpha of 0 means the default and becomes 0.6. The window stays dimmed
     * until CustomerDismissListener sets alpha back to 1.
     */
    public void showFilterPopupWindow(View view, List<String> dataList, final AdapterView.OnItemClickListener listener, final CustomerDismissListener dismissListener, float alpha) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        mPopupWindow = new CommonFilterPop(activity, dataList);
        mPopupWindow.setOnDismissListener(dismissListener);
        mPopupWindow.setOnItemSelectedListener(listener);
        if (0.0f == alpha) {
            alpha = 0.6f;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha; //告知要更改的参数状态
        activity.getWindow().setAttributes(lp);
        mPopupWindow.showAsDropDown(view);
    }

    /**
     * A pull-down on the BGA layout is ended at once. Refreshing is handled by refreshLayout's
     * onRefresh instead.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (contentView != null) {
            contentView.endRefreshing();
        }
    }

    /**
     * Requests the next page of the list that is showing. The load-more indicator is ended by
     * endLoadingMore in the success and empty callbacks.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (showApplicant) {
            getPresenter().getApplicantList(false);
        } else {
            getPresenter().getEmployList(false);
        }
        return true;
    }

    /**
     * The presenter's loading, error and completion callbacks drive the swipe spinner. onError
     * also shows the message as a toast.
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

    /**
     * A swipe-down reloads the visible list from its first page.
     */
    @Override
    public void onRefresh() {
        if (showApplicant) {
            getPresenter().getApplicantList(true);
        } else {
            getPresenter().getEmployList(true);
        }
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative offsets as it collapses.
     * Swipe-to-refresh therefore works only while the bar is fully open, and otherwise a downward
     * drag can expand the bar instead.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Undoes the dimming applied in showFilterPopupWindow. The subclass in filterTabToggle calls
     * super.onDismiss(), and an override that skipped it would leave the window dim.
     */
    public class CustomerDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f; //告知要更改的参数状态
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Dismisses and forgets the popup only if it is showing. A popup that is not showing is left
     * referenced.
     */
    public void hidePopListView() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
