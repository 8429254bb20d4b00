/*
 * Shows a searchable list of stores under an auto-scrolling banner, plus an apply button whose
 * label and action follow the user's store-application status. init() attaches adapters while the
 * data lists are still unset, then passes the launching intent to the presenter. Results arrive
 * through the StoreClassifyView callbacks, which replace the local lists and refresh the adapters.
 * Taps on list rows and banners index into those same local lists by position, so each list must
 * stay in step with the data its adapter shows.
 */
package com.norrira.hongbei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.StoreClassifyPresenter;
import com.norrira.hongbei.mvp.view.activity.StoreClassifyView;
import com.norrira.hongbei.ui.adapter.HomeBannerAdapter;
import com.norrira.hongbei.ui.adapter.StoreAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnHomeBannerClickListener;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.ImageBannerView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

/**
 * 店铺列表
 */
@CreatePresenter(StoreClassifyPresenter.class)
public class StoreClassifyActivity extends BaseActivity<StoreClassifyView, StoreClassifyPresenter>
    implements StoreClassifyView, OnHomeBannerClickListener, BaseRecyclerViewAdapter.OnItemClickListener, TextView.OnEditorActionListener {
  @BindView(R.id.iv_back_title)
  AppCompatImageView ivBackTitle;
  @BindView(R.id.btn_apply)
  AppCompatTextView btnApply;
  @BindView(R.id.rv_banner)
  ImageBannerView rvBanner;
  @BindView(R.id.et_search)
  DrawableEditText etSearch;
  @BindView(R.id.rv_stores)
  RecyclerView rvStores;
  /**
   * Each list field holds what its adapter was last given; click handlers read from it, so it is
   * always replaced together with the adapter's data.
   */
  private HomeBannerAdapter homeBannerAdapter;
  private List<GetBannerListResponse.Bannerinfo> bannerList;
  private StoreAdapter storeAdapter;
  private List<StoreInfo> storeInfoList;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_store_classify;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    ivBackTitle.setVisibility(View.VISIBLE);
    etSearch.setOnEditorActionListener(this);

    // bannerList is still unset here; onStoreBannerSuccess later supplies the real list.
    homeBannerAdapter = new HomeBannerAdapter(bannerList);
    homeBannerAdapter.setOnHomeBannerClickListener(this);
    rvBanner.setAdapter(homeBannerAdapter);

    rvStores.setLayoutManager(new LinearLayoutManager(context));
    rvStores.addItemDecoration(new LineItemDecoration(context, 0, 10F));
    storeAdapter = new StoreAdapter(storeInfoList);
    storeAdapter.setItemClickListener(this);
    rvStores.setAdapter(storeAdapter);

    // Called last so that any callback the presenter triggers finds the adapters already in place.
    getPresenter().init(getIntent());
  }

  /**
   * Only the back arrow is bound through the annotation; the apply button gets its listener from
   * the status methods below.
   */
  @OnClick(R.id.iv_back_title)
  public void onViewClicked(View view) {
    onBackPressed();
  }

  /**
   * Handles only the keyboard's search action. An empty query shows a toast and returns true to
   * consume the action. Otherwise it asks the presenter for stores matching the text and returns
   * false, as it does for every other action id, so the default editor handling still runs.
   */
  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String key = v.getText().toString();
      if (TextUtils.isEmpty(key)) {
        showToast("\u8bf7\u8f93\u5165\u5e97\u94fa\u5173\u952e\u5b57");
        return true;
      }
      getPresenter().getStoreList(key);
    }
    return false;
  }

  @Override
  public void onItemClick(View view, int position) {
    // position comes from the store adapter and indexes storeInfoList, the list last delivered by
    // onStoreListSuccess.
    StoreInfo data = storeInfoList.get(position);
    Bundle bundle = new Bundle();
    bundle.putString("bundle_store_id", data.getId());
    toActivity(StoreDetailActivity.class, bundle);
  }

  @Override
  public void onBannerClick(View view, int position) {
    GetBannerListResponse.Bannerinfo data = bannerList.get(position);
    // A banner with is_jump 0 does nothing. Otherwise its type picks the target screen and real
    // becomes the key: a type 4 banner with real "12" opens StoreDetailActivity with
    // bundle_store_id "12". Unknown types fall through to default and do nothing.
    if (data.getIs_jump() != 0) {
      //根据type 1 网址 2商品 3品牌 4店铺 5商家 6学校 7招生信息 real 是跳转的参数网址或者商品id,品牌id等
      switch (data.getType()) {
        case 1://网址跳转
          // Unlike the other cases, the web target receives real directly rather than inside a
          // Bundle.
          toActivity(WebActivity.class, data.getReal());
          break;
        case 2://商品跳转
          Bundle bundle = new Bundle();
          bundle.putString("bundle_good_id", data.getReal());
          toActivity(GoodDetailActivity.class, bundle);
          break;
        case 3://品牌跳转
          bundle = new Bundle();
          bundle.putString("bundle_brand_id", data.getReal());
          toActivity(BrandDetailActivity.class, bundle);
          break;
        case 4://店铺跳转
          bundle = new Bundle();
          bundle.putString("bundle_store_id", data.getReal());
          toActivity(StoreDetailActivity.class, bundle);
          break;
        case 5://商家跳转
          bundle = new Bundle();
          bundle.putString("company_id", data.getReal());
          // This overload also passes the extra string "1" along with the bundle.
          toActivity(CompanyViewActivity.class, "1", bundle);
          break;
        case 6://学校跳转
          bundle = new Bundle();
          bundle.putString("bundle_school_id", data.getReal());
          toActivity(EducationDetailActivity.class, bundle);
          break;
        case 7://信息跳转
          bundle = new Bundle();
          bundle.putString("bundle_news_id", data.getReal());
          toActivity(NewsDetailActivity.class, bundle);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onStoreListSuccess(List<StoreInfo> storeInfoList) {
    this.storeInfoList = storeInfoList;
    storeAdapter.setList(this.storeInfoList);
  }

  @Override
  public void onPause() {
    // Stops banner auto-scrolling while the screen is paused; onResume starts it again.
    rvBanner.stopScrolling();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    rvBanner.startScrolling();
  }

  @Override
  public void onStoreBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerList) {
    this.bannerList = bannerList;
    homeBannerAdapter.setList(this.bannerList);
    // Scrolling starts here as well as in onResume, because banner data can arrive after the
    // screen has already resumed.
    rvBanner.startScrolling();
  }

  @Override
  public void showStoreApplyStatus(String status) {
    // Maps the status code to one of five button states; any unrecognised code gets the same state
    // as "1".
    switch (status) {
      case "1":
        showApply();
        break;
      case "2":
        showApplySuccess();
        break;
      case "3":
        showApplyError();
        break;
      case "4":
        showApplyPay();
        break;
      case "5":
        showStoreSuccess();
        break;
      default:
        showApply();
    }
  }

  private void showStoreSuccess() {
    //显示已入驻，不可点击
    btnApply.setText("\u5df2\u5165\u9a7b");
    // The button stays unclickable only until a later state calls setOnClickListener, which makes
    // the view clickable again. A listener installed by an earlier state stays attached but cannot
    // fire while the view is unclickable.
    btnApply.setClickable(false);
  }

  private void showApplyPay() {
    //显示申请通过，前往支付
    btnApply.setText("\u7533\u8bf7\u5df2\u901a\u8fc7,\u524d\u5f80\u652f\u4ed8");
    // Opens the payment screen with the extra "store_apply" and request code 1019, which differs
    // from the 1017 used by both application paths, so the results can be told apart.
    btnApply.setOnClickListener(v -> toActivityForResult(ApplyOrderActivity.class, "store_apply", 1019));
  }

  private void showApplyError() {
    //显示重新申请，可以点击
    btnApply.setText("\u7533\u8bf7\u88ab\u62d2\u7edd,\u91cd\u65b0\u7533\u8bf7");
    // A rejected application reopens the same application screen with the same request code as a
    // first application.
    btnApply.setOnClickListener(v -> toActivityForResult(StoreApplyActivity.class, 1017));
  }

  private void showApplySuccess() {
    //显示审核中，不可点击
    btnApply.setText("\u5ba1\u6838\u4e2d");
    btnApply.setClickable(false);
  }

  private void showApply() {
    //展示入驻文本，跳转到申请页面
    btnApply.setText("\u7533\u8bf7\u5165\u9a7b");
    btnApply.setOnClickListener(v -> toActivityForResult(StoreApplyActivity.class, 1017));
  }
}
