/*
 * Runs the education-and-training listing screen, which shows a banner carousel, a row of school
 * categories and a paged list of schools. Loading is delegated to the presenter, which reports
 * back through the EducationListView callbacks; each callback stores the list it receives in a
 * field and passes it to the matching adapter. A swipe refresh or a return from the apply screen
 * reloads the whole page through init, while the BGA pull, the scroll-to-end listener and an area
 * choice reload or extend only the school list. Keyword search, category taps and school taps each
 * open another screen with the chosen id or keyword.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.norrira.hongbei.bean.SchoolInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.EducationListPresenter;
import com.norrira.hongbei.mvp.view.activity.EducationListView;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.SchoolAdapter;
import com.norrira.hongbei.ui.adapter.SchoolClassifyAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragmentWithAll;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.List;

@CreatePresenter(EducationListPresenter.class)
public class EducationListActivity extends BaseActivity<EducationListView, EducationListPresenter>
    implements EducationListView,
    SwipeRefreshLayout.OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener, OnHomeBannerClickListener,
    TextView.OnEditorActionListener, ChooseAreaDialogFragmentWithAll.OnAreaResultListener,
    BGARefreshLayout.BGARefreshLayoutDelegate {

  @BindView(R.id.id_multipleStatusView)
  MultipleStatusView idMultipleStatusView;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.et_search)
  DrawableEditText etSearch;
  @BindView(R.id.iv_back_title)
  AppCompatImageView ivBackTitle;
  @BindView(R.id.tv_name_title)
  AppCompatTextView tvNameTitle;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.rv_banner)
  ImageBannerView rvBanner;
  @BindView(R.id.line_classify)
  ConstraintLayout lineClassify;
  @BindView(R.id.rv_classify)
  RecyclerView rvClassify;
  @BindView(R.id.rv_schools)
  RecyclerView rvSchools;
  @BindView(R.id.btn_apply)
  AppCompatTextView btnApply;
  @BindView(R.id.et_place)
  DrawableTextView etPlace;
  @BindView(R.id.btn_search)
  DrawableTextView btnSearch;
  @BindView(R.id.content_view)
  BGARefreshLayout contentView;
  /**
   * Holds the rows shown by schoolAdapter; item clicks index into this same list, so it must stay
   * in step with what the adapter displays.
   */
  private List<SchoolInfo> schoolInfoList;
  private HomeBannerAdapter homeBannerAdapter;

  /**
   * Banners from the last onSchoolBannerSuccess; onBannerClick looks up the tapped position here.
   */
  private List<GetBannerListResponse.Bannerinfo> bannerList;

  private SchoolAdapter schoolAdapter;

  /**
   * Categories from the last onClassifyListSuccess; classifyItemClickListener reads ids from it by
   * position.
   */
  private List<FilterInfo> filterInfoList;

  private SchoolClassifyAdapter classifyAdapter;

  @Override
  protected void init(Bundle savedInstanceState) {
    ivBackTitle.setVisibility(View.VISIBLE);
    tvNameTitle.setVisibility(View.VISIBLE);
    tvNameTitle.setText("教育培训");
    StatusBarUtil.setStatusBarTranslucent(this, false);

    etSearch.setOnEditorActionListener(this);
    appBarLayout.addOnOffsetChangedListener(this);
    refreshLayout.setOnRefreshListener(this);

    // The three list fields are still unset at this point; each adapter receives its real data
    // later through setList from the presenter callbacks.
    homeBannerAdapter = new HomeBannerAdapter(bannerList);
    homeBannerAdapter.setOnHomeBannerClickListener(this);
    rvBanner.setAdapter(homeBannerAdapter);
    rvClassify.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,
        false));
    rvClassify.addItemDecoration(new LineItemDecoration(
        context,
        0, 20.0F));
    classifyAdapter = new SchoolClassifyAdapter(filterInfoList);
    classifyAdapter.setItemClickListener(classifyItemClickListener);
    rvClassify.setAdapter(classifyAdapter);

    rvSchools.setLayoutManager(new GridLayoutManager(context, 1));
    rvSchools.addItemDecoration(new LineItemDecoration(
        context,
        0, 10.0F));
    schoolAdapter = new SchoolAdapter(schoolInfoList);
    schoolAdapter.setItemClickListener(schoolItemClickListener);
    schoolAdapter.setIsloading(false);
    // When the school list scrolls to its end, the next page is requested with false, so
    // onSchoolListSuccess appends it rather than replacing the list.
    rvSchools.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
      @Override
      public void onLoadMore() {
        getPresenter().getSchoolList(false);
      }
    });
    rvSchools.setAdapter(schoolAdapter);
    // Starts the first load; the results arrive through the onSchoolBannerSuccess,
    // onClassifyListSuccess and onSchoolListSuccess callbacks.
    getPresenter().init();
  }

  /**
   * Opens the detail screen for the tapped school, passing its id under bundle_school_id.
   */
  private final BaseRecyclerViewAdapter.OnItemClickListener schoolItemClickListener = (view, position) -> {
    SchoolInfo schoolInfo = schoolInfoList.get(position);
    Bundle bundle = new Bundle();
    bundle.putString("bundle_school_id", schoolInfo.getId());
    toActivity(EducationDetailActivity.class, bundle);
  };

  /**
   * Opens the category screen preset to the tapped category's id.
   */
  private final BaseRecyclerViewAdapter.OnItemClickListener classifyItemClickListener =
      (view, position) -> {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_classify_index", filterInfoList.get(position).getId());
        toActivity(SchoolClassifyActivity.class, bundle);
      };

  /**
   * One handler serves the four clickable views, dispatching on the view id.
   */
  @OnClick({R.id.btn_apply, R.id.btn_search, R.id.et_place, R.id.iv_back_title})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_apply:
        // 1018 is one of the request codes onActivityResult checks, so a successful application
        // reloads this page.
        toActivityForResult(EducationApplyActivity.class, 1018);
        break;
      case R.id.btn_search:
        // An empty keyword only shows a prompt and stops; otherwise the field is cleared and the
        // category screen opens with an empty category index and the keyword.
        String name = etSearch.getText().toString();
        if (TextUtils.isEmpty(name)) {
          showToast("请输入学校关键字");
          return;
        }
        etSearch.setText("");
        Bundle bundle = new Bundle();
        bundle.putString("bundle_classify_index", "");
        bundle.putString("bundle_keyword", name);
        toActivity(SchoolClassifyActivity.class, bundle);
        break;
      case R.id.et_place:
        // The presenter's current province, city and county codes are passed in so the dialog can
        // open on the present selection; the choice comes back through onAreaResult.
        DialogUtil.showChooseAreaDialogWithAll(
            this,
            getPresenter().getProvince(),
            getPresenter().getCity(),
            getPresenter().getCountry(),
            this
        );
        break;
      case R.id.iv_back_title:
        onBackPressed();
        break;
      default:
        break;
    }
  }

  /**
   * Shows the chosen county name, stores the three codes in the presenter, then reloads the school
   * list from the first page for that area.
   */
  @Override
  public void onAreaResult(String provinceName, String cityName, String countryName, String province,
      String city, String country) {
    etPlace.setText(countryName);
    getPresenter().setProvince(province);
    getPresenter().setCity(city);
    getPresenter().setCountry(country);
    getPresenter().getSchoolList(true);
  }

  /**
   * Routes a banner tap by its type, passing getReal() as the target id or address.
   */
  @Override
  public void onBannerClick(View view, int position) {
    GetBannerListResponse.Bannerinfo bannerinfo = bannerList.get(position);
    // A banner whose is_jump is 0 is not clickable.
    if (bannerinfo.getIs_jump() == 0) {
      return;
    }
    switch (bannerinfo.getType()) {
      case 1:
        // Type 1 passes the value straight to WebActivity instead of putting it in a Bundle.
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
        // Uses the three-argument toActivity overload, with "1" as its second argument.
        this.toActivity(
            CompanyViewActivity.class,
            "1",
            bundle5
        );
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
        break;
    }
  }

  /**
   * A swipe refresh reruns init, reloading banners and categories as well as schools.
   */
  @Override
  public void onRefresh() {
    getPresenter().init();
  }

  /**
   * onLoading, onError and onComplete only start or stop the swipe spinner; onError also shows the
   * message.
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
   * Banner auto-scrolling is stopped while the screen is paused and restarted in onResume.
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
   * Ends both BGA refresh states, then replaces the list on a refresh or appends on a later page.
   */
  @Override
  public void onSchoolListSuccess(List<SchoolInfo> list, boolean isRefresh) {
    // contentView is null once the bindings have been cleared, so both end calls are skipped then.
    if (contentView != null) {
      contentView.endRefreshing();
      contentView.endLoadingMore();
    }
    // For example, with 10 schools shown, a refresh of 10 replaces them for 10 in all, while a
    // next page of 10 appends them for 20.
    if (isRefresh) {
      schoolInfoList = list;
    }else {
      schoolInfoList.addAll(list);
    }
    schoolAdapter.setList(schoolInfoList);
  }

  @Override
  public void onLoadingEmpty() {
    if (contentView != null) {
      contentView.endRefreshing();
      contentView.endLoadingMore();
    }
  }

  /**
   * Auto-scrolling starts once banners are present.
   */
  @Override
  public void onSchoolBannerSuccess(List<GetBannerListResponse.Bannerinfo> list) {
    bannerList = list;
    homeBannerAdapter.setList(bannerList);
    rvBanner.startScrolling();
  }

  /**
   * An empty category list hides the whole category row; any other size shows it.
   */
  @Override
  public void onClassifyListSuccess(List<FilterInfo> list) {
    filterInfoList = list;
    if (filterInfoList.size() == 0) {
      lineClassify.setVisibility(View.GONE);
    }else {
      lineClassify.setVisibility(View.VISIBLE);
    }
    classifyAdapter.setList(filterInfoList);
  }

  /**
   * Only a successful result for request 1018 or 1019 triggers a full reload.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK &&
        (requestCode == 1018 ||
            requestCode == 1019)) {
      getPresenter().init();
    }
  }

  /**
   * The offset is 0 while the app bar is fully expanded and negative once it collapses, so swipe
   * refresh works only at the top; at -40 it is disabled.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (verticalOffset >= 0) {
      refreshLayout.setEnabled(true);
    }else {
      refreshLayout.setEnabled(false);
    }
  }

  /**
   * The keyboard's search action follows the same path as the search button; returns true only for
   * an empty keyword and false in every other case.
   */
  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String name = textView.getText().toString();
      if (TextUtils.isEmpty(name)) {
        showToast("请输入学校关键字");
        return true;
      }
      etSearch.setText("");
      Bundle bundle = new Bundle();
      bundle.putString("bundle_classify_index", "");
      bundle.putString("bundle_keyword", name);
      toActivity(SchoolClassifyActivity.class, bundle);
    }
    return false;
  }

  /**
   * The views are bound after the superclass's onCreate has run.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * A BGA pull refreshes only the school list, starting again from the first page.
   */
  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    getPresenter().getSchoolList(true);
  }

  /**
   * Asks for the next page and returns true.
   */
  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    getPresenter().getSchoolList(false);
    return true;
  }

  @Override
  protected int getLayoutId() {return R.layout.activity_education_list;}
}
