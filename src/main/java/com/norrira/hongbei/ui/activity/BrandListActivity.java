/*
 * Runs the brand listing screen, which has a banner carousel, a horizontal row of recommended
 * brands, a tab row of brand sorts, a paged vertical brand list, a search box and an apply button
 * whose label follows the user's application status. The presenter sends data back through the
 * BrandListView callbacks. Each result replaces or extends a field list, and the click handlers
 * later read that list by position. The first init, pull-to-refresh and a successful return from
 * the apply or payment screens all reload through the presenter's init. Scrolling to the end of
 * the list asks for more rows, and a tab change asks for a fresh list with refreshNews(true).
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.BrandListPresenter;
import com.norrira.hongbei.mvp.view.activity.BrandListView;
import com.norrira.hongbei.ui.adapter.BrandListAdapter;
import com.norrira.hongbei.ui.adapter.ClassifyAdapter;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.PagePagerAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(BrandListPresenter.class)
public class BrandListActivity extends BaseActivity<BrandListView, BrandListPresenter> implements
		BrandListView, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, BaseRecyclerViewAdapter.OnItemClickListener, OnHomeBannerClickListener, TextView.OnEditorActionListener, TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout refreshLayout;
	@BindView(R.id.et_search)
	DrawableEditText etSearch;
	@BindView(R.id.iv_back_title)
	AppCompatImageView ivBackTitle;
	@BindView(R.id.tv_name_title)
	AppCompatTextView tvNameTitle;
	@BindView(R.id.rv_banner)
	ImageBannerView rvBanner;
	@BindView(R.id.app_bar_layout)
	AppBarLayout appBarLayout;
	@BindView(R.id.rv_classify)
	RecyclerView rvClassify;
	@BindView(R.id.btn_apply)
	AppCompatTextView btnApply;
	@BindView(R.id.tab_brand)
	TabLayout tabBrand;
	@BindView(R.id.line_recommond)
	LinearLayout lineRecommond;
	@BindView(R.id.rv_brand)
	RecyclerView rvBrand;

	private PagePagerAdapter adapter;
	/**
	 * Rows behind rvBrand. The field is null until the first onNewsListSuccess, is replaced on
	 * refresh and appended to on load-more, and onItemClick reads it by position.
	 */
	private List<BrandListResponseNew.info> brandInfoList;
	private BrandListAdapter brandListAdapter;
	private List<FilterInfo> filterInfoList;
	/**
	 * Null until onBrandBannerSuccess. onBannerClick indexes it with the tapped position.
	 */
	private List<GetBannerListResponse.Bannerinfo> bannerList;
	private HomeBannerAdapter homeBannerAdapter;
	private ClassifyAdapter classifyAdapter;
	/**
	 * The lambda reads the filterInfoList field at click time rather than capturing a list, so
	 * after onClassifyListSuccess swaps the list, the position still indexes the list the adapter
	 * was last given.
	 */
	private BaseRecyclerViewAdapter.OnItemClickListener classifyItemClickListener=((view1, position) -> {
		Bundle bundle = new Bundle();
		bundle.putString("bundle_brand_id", filterInfoList.get(position).getId());
		toActivity(BrandDetailActivity.class,bundle);
	});

	/**
	 * The list is created here so that ClassifyAdapter in init gets a non-null empty list before
	 * any classify result arrives.
	 */
	public BrandListActivity() {
		filterInfoList = new ArrayList<>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields and routes the three click ids to onViewClicked through
		// BrandListActivity_ViewBinding.
		ButterKnife.bind(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_brand_list;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		ivBackTitle.setVisibility(View.VISIBLE);
		tvNameTitle.setVisibility(View.VISIBLE);
		tvNameTitle.setText("招商加盟");
		StatusBarUtil.setStatusBarTranslucent(this, false);
		etSearch.setOnEditorActionListener(this);
		// Lets onOffsetChanged turn pull-to-refresh off while the app bar is partly collapsed.
		appBarLayout.addOnOffsetChangedListener(this);

		refreshLayout.setOnRefreshListener(this);

		// bannerList is still null at this point. onBrandBannerSuccess hands the real list over
		// through setList.
		homeBannerAdapter = new HomeBannerAdapter(bannerList);
		homeBannerAdapter.setOnHomeBannerClickListener(this);
		rvBanner.setAdapter(homeBannerAdapter);

		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvClassify.setLayoutManager(manager);
		rvClassify.addItemDecoration(new LineItemDecoration(context, LinearLayout.HORIZONTAL, 10));
		classifyAdapter = new ClassifyAdapter(filterInfoList);
		classifyAdapter.setItemClickListener(classifyItemClickListener);
		rvClassify.setAdapter(classifyAdapter);

		// The activity's own tab callbacks are empty. onBrandSortSuccess replaces this listener
		// once the tabs are built.
		tabBrand.setOnTabSelectedListener(this);

		rvBrand.setLayoutManager(new LinearLayoutManager(context));
		rvBrand.addItemDecoration(new LineItemDecoration(context, LinearLayout.HORIZONTAL, 5));
		// brandInfoList is still unset here; onNewsListSuccess supplies it through setList.
		brandListAdapter = new BrandListAdapter(brandInfoList);
		brandListAdapter.setItemClickListener(this);
		brandListAdapter.setIsloading(false);
		// Reaching the end of the list calls refreshNews(false). The rows come back through
		// onNewsListSuccess with isRefresh false and are appended.
		rvBrand.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
			@Override
			public void onLoadMore() {
				getPresenter().refreshNews(false);
			}
		});
		rvBrand.setAdapter(brandListAdapter);

		// Starts the first load. onRefresh and onActivityResult repeat this same call.
		getPresenter().init();

	}

	@Override
	public void onItemClick(View view, int position) {
		// position indexes the list last passed to brandListAdapter.setList. Both the id and the
		// name go to the detail screen.
		BrandListResponseNew.info brandInfo = brandInfoList.get(position);
		Bundle bundle = new Bundle();
		bundle.putString("bundle_brand_id", brandInfo.getId());
		bundle.putString("bundle_brand_name", brandInfo.getName());
		toActivity(BrandDetailActivity.class, bundle);
	}

	/**
	 * btn_apply reaches this method only until showBrandApplyStatus sets its own listener, because
	 * setOnClickListener replaces the one the binding installed.
	 */
	@OnClick({R.id.iv_back_title, R.id.btn_apply,R.id.btn_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back_title:
				onBackPressed();
				break;
			case R.id.btn_search:
				// Same flow as onEditorAction. An empty key only shows a prompt. Otherwise the box
				// is cleared and the keyword is sent to BrandClassifyActivity.
				String key = etSearch.getText().toString();
				if (TextUtils.isEmpty(key)) {
					showToast("请输入品牌关键字");
					return;
				}
				etSearch.setText("");
				Bundle bundle = new Bundle();
				bundle.putString("bundle_keyword", key);
				toActivity(BrandClassifyActivity.class, bundle);
				break;

			case R.id.btn_apply:
				// onActivityResult watches for request code 1016 and reloads the page on
				// RESULT_OK.
				toActivityForResult(BrandApplyActivity.class, 1016);
				break;
		}

	}

	@Override
	public void onBannerClick(View view, int position) {
		// The banner's type picks the target screen, and getReal() supplies the id extra, or for
		// type 1 the value handed to WebActivity. Banners with is_jump 0 and types outside 1 to 7
		// do nothing.
		GetBannerListResponse.Bannerinfo bannerinfo = bannerList.get(position);
		if (bannerinfo.getIs_jump() == 0) {
			return;
		}
		switch (bannerinfo.getType()) {
			case 1:
				toActivity(WebActivity.class, bannerinfo.getReal());
				break;
			case 2:
				Bundle bundle2 = new Bundle();
				bundle2.putString("bundle_good_id", bannerinfo.getReal());
				toActivity(GoodDetailActivity.class, bundle2);
				break;
			case 3:
				Bundle bundle3 = new Bundle();
				bundle3.putString("bundle_brand_id", bannerinfo.getReal());
				toActivity(BrandDetailActivity.class, bundle3);
				break;
			case 4:
				Bundle bundle4 = new Bundle();
				bundle4.putString("bundle_store_id", bannerinfo.getReal());
				toActivity(StoreDetailActivity.class, bundle4);
				break;
			case 5:
				Bundle bundle5 = new Bundle();
				bundle5.putString("company_id", bannerinfo.getReal());
				toActivity(CompanyViewActivity.class, "1", bundle5);
				break;
			case 6:
				Bundle bundle6 = new Bundle();
				bundle6.putString("bundle_school_id", bannerinfo.getReal());
				toActivity(EducationDetailActivity.class, bundle6);
				break;
			case 7:
				Bundle bundle7 = new Bundle();
				bundle7.putString("bundle_news_id", bannerinfo.getReal());
				toActivity(NewsDetailActivity.class, bundle7);
				break;
			default:

		}
	}

	@Override
	public void onRefresh() {
		// Reloads everything through init. onComplete or onError later stops the spinner.
		getPresenter().init();
	}

	@Override
	public void onLoading() {
		refreshLayout.setRefreshing(true);
	}

	@Override
	public void onLoadingEmpty() {

	}

	@Override
	public void onError(String err) {
		showToast(err);
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onComplete() {
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onPause() {
		// Auto-scroll runs only while the screen is in the foreground. onResume and
		// onBrandBannerSuccess start it again.
		rvBanner.stopScrolling();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		rvBanner.startScrolling();
	}

	@Override
	public void onBrandSortSuccess(List<BrandSortResopnseNew.info> brandSortList, boolean isHiddenTypeTab) {
		// The tab row is shown only when isHiddenTypeTab is true, and is gone otherwise.
		if (!isHiddenTypeTab) {
			tabBrand.setVisibility(View.GONE);
		} else {
			tabBrand.setVisibility(View.VISIBLE);
		}

		// A leading entry with an empty id stands for all sorts, so tab i maps to brandSortList[i
		// - 1]. For example, with sorts [A, B], tab 2 selects B's id and tab 0 clears the filter.
		List<BrandSortResopnseNew.info> infoList = new ArrayList<>();
		BrandSortResopnseNew.info allInfo = new BrandSortResopnseNew.info();
		allInfo.setId("");
		allInfo.setName("全部");
		infoList.add(allInfo);
		infoList.addAll(brandSortList);

		// The tabs are rebuilt from scratch, so a reload through init does not pile up duplicate
		// tabs.
		tabBrand.removeAllTabs();
		for (int i = 0; i < infoList.size(); i++) {
			tabBrand.addTab(tabBrand.newTab());
			TabLayout.Tab tab = tabBrand.getTabAt(i);
			if (tab != null) {
				tab.setCustomView(R.layout.tab_layout);
				// getCustomView() is non-null here because setCustomView has just inflated
				// tab_layout into this tab.
				TextView tvTxt = tab.getCustomView().findViewById(R.id.tv_txt);
				tvTxt.setText(infoList.get(i).getName());
			}

		}
		// Resets the filter to all sorts and asks for a fresh list, matching tab 0.
		getPresenter().setNewsTypeId("");
		getPresenter().refreshNews(true);
		tabBrand.setTabMode(TabLayout.MODE_SCROLLABLE);
		// Replaces the empty listener set in init. brandSortList here is the list from this call,
		// so a later reload rebinds the lookup to the new sorts.
		tabBrand.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab.getPosition() == 0) {
					getPresenter().setNewsTypeId("");
				} else {
					getPresenter().setNewsTypeId(brandSortList.get(tab.getPosition() - 1).getId());
				}
				getPresenter().refreshNews(true);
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
	public void showBrandApplyStatus(String status) {
		// Maps the status string to a local state: "1" gives 4, "2" gives 3, "3" gives 2, "4"
		// gives 1 and "5" gives 0. Any other string, including null-free unknown values, stays -1
		// and falls into the default branch, the same as 4.
		int dealStatus = -1;
		switch (status) {
			case "1":
				dealStatus = 4;
				break;
			case "2":
				dealStatus = 3;
				break;
			case "3":
				dealStatus = 2;
				break;
			case "4":
				dealStatus = 1;
				break;
			case "5":
				dealStatus = 0;
				break;
		}

		// For example, status "3" makes dealStatus 2, so the button reads as rejected and reopens
		// BrandApplyActivity with request 1016.
		switch (dealStatus) {
			case 0:
				btnApply.setText("已入驻");
				// setClickable(false) blocks taps. A later setOnClickListener from another branch
				// makes the view clickable again, so a status change restores taps.
				btnApply.setClickable(false);
				break;
			case 1:
				btnApply.setText("申请已通过,前往支付");
				btnApply.setOnClickListener(view -> {
					// 1019 is the second request code that onActivityResult reloads on.
					toActivityForResult(ApplyOrderActivity.class, "brand_apply", 1019);
				});
				break;
			case 2:
				btnApply.setText("申请被拒绝,重新申请");
				btnApply.setOnClickListener(view -> {
					toActivityForResult(BrandApplyActivity.class, 1016);
				});
				break;
			case 3:
				btnApply.setText("审核中");
				btnApply.setClickable(false);
				break;
			case 4:
			default:
				btnApply.setText("申请入驻");
				btnApply.setOnClickListener(view -> {
					toActivityForResult(BrandApplyActivity.class, 1016);
				});
				break;

		}
	}

	@Override
	public void onNewsListSuccess(List<BrandListResponseNew.info> brandInfoList, boolean isRefresh) {
		// On refresh, the incoming list object is adopted as it is. On load-more, new rows are
		// appended to that same object, so the list handed over on the last refresh grows in
		// place.
		if (isRefresh) {
			this.brandInfoList = brandInfoList;
		} else {
			this.brandInfoList.addAll(brandInfoList);
		}
		brandListAdapter.setList(this.brandInfoList);
	}

	@Override
	public void onClassifyListSuccess(List<FilterInfo> filterInfoList) {
		this.filterInfoList = filterInfoList;
		// An empty result hides the recommended row, but the adapter still receives the empty
		// list.
		if (this.filterInfoList.size() == 0) {
			lineRecommond.setVisibility(View.GONE);
		} else {
			lineRecommond.setVisibility(View.VISIBLE);
		}
		classifyAdapter.setList(this.filterInfoList);
	}

	@Override
	public void onBrandBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerList) {
		this.bannerList = bannerList;
		rvBanner.setVisibility(View.VISIBLE);
		homeBannerAdapter.setList(this.bannerList);
		// Auto-scroll starts as soon as data arrives and does not wait for onResume.
		rvBanner.startScrolling();
	}

	@Override
	public void onBrandBannerFalse() {
		// Only hides the banner view. bannerList and the adapter keep whatever they last held.
		rvBanner.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A full reload happens only for the two request codes this screen sends, and only on
		// RESULT_OK.
		if (resultCode == RESULT_OK && (requestCode == 1016 || requestCode == 1019)) {
			getPresenter().init();
		}
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// AppBarLayout reports 0 when fully expanded and negative offsets while collapsing.
		// Refresh is therefore enabled only with the header fully open, so the pull gesture does
		// not compete with collapsing the header.
		if (verticalOffset >= 0) {
			refreshLayout.setEnabled(true);
		} else {
			refreshLayout.setEnabled(false);
		}
	}

	/**
	 * Left empty. The working tab handler is the anonymous listener installed in
	 * onBrandSortSuccess.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		// Only the IME search action is handled. An empty key consumes the event by returning
		// true. A search that opens BrandClassifyActivity returns false, the same as an unhandled
		// action.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String key = textView.getText().toString();
			if (TextUtils.isEmpty(key)) {
				showToast("请输入品牌关键字");
				return true;
			}
			etSearch.setText("");
			Bundle bundle = new Bundle();
			bundle.putString("bundle_keyword", key);
			toActivity(BrandClassifyActivity.class, bundle);
			return false;
		}
		return false;
	}
}
