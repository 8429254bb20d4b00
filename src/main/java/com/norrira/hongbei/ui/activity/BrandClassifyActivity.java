/*
 * Shows a searchable list of brands and an apply button whose label and action follow the brand
 * application status. BrandClassifyPresenter supplies the data: init hands it the launching
 * intent, and a search sets its keyword and asks for a refresh. Pull-to-refresh and scrolling to
 * the end ask for a fresh list or for more. Results come back through onBrandListSuccess, which
 * replaces or extends brandInfoList and gives it to BrandListAdapter, while onLoading, onError and
 * onComplete turn the refresh spinner on and off.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.BrandClassifyPresenter;
import com.norrira.hongbei.mvp.view.activity.BrandClassifyVIew;
import com.norrira.hongbei.ui.adapter.BrandListAdapter;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.List;

@CreatePresenter(value = BrandClassifyPresenter.class)
public class BrandClassifyActivity extends BaseActivity<BrandClassifyVIew, BrandClassifyPresenter>
        implements BrandClassifyVIew, BaseRecyclerViewAdapter.OnItemClickListener, TextView.OnEditorActionListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;

    private BrandListAdapter brandAdapter;
    /**
     * List that backs both the adapter and onItemClick. It is null until the first successful
     * load, and clicked positions index into it directly.
     */
    private List<BrandListResponseNew.info> brandInfoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_classify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("搜索结果");
        etSearch.setOnEditorActionListener(this);
        StatusBarUtil.setStatusBarTranslucent(this, false);
        rvBrand.setLayoutManager(new LinearLayoutManager(context));
        rvBrand.addItemDecoration(new LineItemDecoration(context, 0, 1f));
        // The adapter starts from the list as it is now, which is still null. Rows appear only
        // after onBrandListSuccess calls setList.
        brandAdapter = new BrandListAdapter(brandInfoList);
        brandAdapter.setItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        brandAdapter.setIsloading(false);
        // Reaching the end of the list asks for the next batch. The false flag makes
        // onBrandListSuccess append to the list instead of replacing it.
        rvBrand.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().getBrandList(false);
            }
        });
        rvBrand.setAdapter(brandAdapter);
        // The keyword the caller passed under bundle_keyword is put in the search box, and the
        // presenter's init receives the same intent.
        etSearch.setText(IntentUtil.getBundleString(getIntent(), "bundle_keyword"));
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title})
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter supplies position, which is used directly as an index into brandInfoList,
        // the same list the adapter was last given.
        BrandListResponseNew.info info = brandInfoList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_brand_id", info.getId());
        bundle.putString("bundle_brand_name", info.getName());
        toActivity(BrandDetailActivity.class, bundle);
    }

    @Override
    public void onLoadingEmpty() {

    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action is handled. An empty box shows a hint toast and returns true to
        // consume the action. Any nonempty text, even just spaces, starts a refreshed search and
        // returns false, so default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String name = view.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showToast("请输入品牌关键字");
                return true;
            }
            getPresenter().setKeyWord(name);
            getPresenter().getBrandList(true);
        }
        return false;
    }

    @Override
    public void onBrandListSuccess(List<BrandListResponseNew.info> infoList, boolean isRefresh) {
        // A refresh swaps in the new list reference, and a load-more appends to the current list.
        // A refresh result has to arrive before any appended page.
        if (isRefresh)
            brandInfoList = infoList;
        else
            brandInfoList.addAll(infoList);
        brandAdapter.setList(brandInfoList);
    }

    @Override
    public void showBrandApplyStatus(String status) {
        int result;
        // Maps the status string in two steps: first to a result code, then to button text and
        // action. For example, "2" becomes 3, which shows 审核中 and makes the button unclickable.
        // "0" or any unknown string becomes -1 and falls to the 申请入驻 default. A null status
        // throws, as any switch on a null String does.
        switch (status) {
            case "0":
            default:
                result = -1;
                break;
            case "1":
                result = 4;
                break;
            case "2":
                result = 3;
                break;
            case "3":
                result = 2;
                break;
            case "4":
                result = 1;
                break;
            case "5":
                result = 0;
                break;
        }
        switch (result) {
            case 0://已入驻
                btnApply.setText("已入驻");
                btnApply.setClickable(false);
                break;
            case 1://申请已通过，前往支付
                btnApply.setText("申请已通过,前往支付");
                // An approved application goes to ApplyOrderActivity, passing brand_apply, under
                // request code 1019. A rejected application and a new one both open
                // BrandApplyActivity under request code 1016.
                btnApply.setOnClickListener(v -> toActivityForResult(ApplyOrderActivity.class, "brand_apply", 1019));
                break;
            case 2://申请被拒绝,重新申请
                btnApply.setText("申请被拒绝,重新申请");
                btnApply.setOnClickListener(v -> toActivityForResult(BrandApplyActivity.class, 1016));
                break;
            case 3://审核中
                btnApply.setText("审核中");
                btnApply.setClickable(false);
                break;
            case 4://申请入驻
            default:
                btnApply.setText("申请入驻");
                btnApply.setOnClickListener(view -> toActivityForResult(BrandApplyActivity.class, 1016));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the back button's click to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The BGA delegate, the swipe listener and the scroll listener all call getBrandList.
        // onBrandListSuccess treats true as a refresh and false as a load-more.
        getPresenter().getBrandList(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().getBrandList(false);
        // Returning true tells BGARefreshLayout that loading more has started.
        return true;
    }

    @Override
    public void onRefresh() {
        getPresenter().getBrandList(true);
    }

    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String msg) {
        // On error the message is shown and the spinner stops; on the normal path, onComplete
        // stops it.
        showToast(msg);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }
}
