/*
 * Shows a two-column grid of goods that the presenter loads page by page, with a search box,
 * pull-to-refresh and an apply button whose label and target depend on a status string. init fills
 * the search box from the "bundle_keyword" extra, then hands the same intent to the presenter. The
 * presenter answers through onMallListSuccess with either a fresh first page or a further page to
 * append. Refreshes come from the swipe layout, the search key and the BGA callback, and further
 * pages from the endless scroll listener or the BGA load-more callback. onLoading, onError and
 * onComplete drive the swipe spinner.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.MallClassifyPresenter;
import com.norrira.hongbei.mvp.view.activity.MallClassifyView;
import com.norrira.hongbei.ui.adapter.HomeGoodAdapter;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.List;

/**
 * Acts as the presenter's view and also as the item-click, editor-action and two refresh
 * listeners, so every route into loading ends in a getMallList call on the same presenter.
 */
@CreatePresenter(MallClassifyPresenter.class)
public class MallClassifyActivity extends BaseActivity<MallClassifyView, MallClassifyPresenter>
        implements MallClassifyView, BaseRecyclerViewAdapter.OnItemClickListener, TextView.OnEditorActionListener
        , BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.rv_mall)
    RecyclerView rvMall;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;
    private HomeGoodAdapter mallAdapter;
    /**
     * Backing list shared with mallAdapter and indexed by onItemClick. It is null until the first
     * refresh result is assigned, and later pages are appended to that same list.
     */
    private List<NewGoodsInfo> mallInfoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_classify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        StatusBarUtil.setStatusBarTranslucent(this, false);
        etSearch.setOnEditorActionListener(this);
        // Two cards per row, with transparent 10.0F gaps drawn by the decoration.
        rvMall.setLayoutManager(new GridLayoutManager(context, 2));
        rvMall.addItemDecoration(new LineItemDecoration(context, Color.TRANSPARENT, 10.0F));
        // mallInfoList is still null here, so the adapter starts with no data and receives it
        // later through setList in onMallListSuccess.
        mallAdapter = new HomeGoodAdapter(mallInfoList);
        mallAdapter.setItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        mallAdapter.setIsloading(false);
        // Scrolling near the end asks for the next page with isRefresh false, so the result is
        // appended rather than replacing the list.
        rvMall.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().getMallList(false);
            }
        });
        rvMall.setAdapter(mallAdapter);
        // The keyword only pre-fills the search box; the presenter gets the whole intent in the
        // next call.
        String keyword = IntentUtil.getBundleString(getIntent(), "bundle_keyword");
        etSearch.setText(keyword);
        getPresenter().init(getIntent());
    }

    @Override
    public void onMallListSuccess(List<NewGoodsInfo> mallInfoList, boolean isRefresh) {
        // A refresh swaps in the new list reference outright. A later page is appended to the
        // current list, so earlier positions keep pointing at the same goods.
        if (isRefresh) {
            this.mallInfoList = mallInfoList;
        } else {
            this.mallInfoList.addAll(mallInfoList);
        }
        // The adapter is handed the activity's own list, so onItemClick positions index the same
        // data the grid shows.
        mallAdapter.setList(this.mallInfoList);
    }

    @Override
    public void showMallApplyStatus(String type) {
        // Maps the type string to a display state in reverse order: "1" gives 4, "2" gives 3, "3"
        // gives 2, "4" gives 1 and "5" gives 0. For example, "3" gives state 2, the relaunch case
        // below. Any other string leaves -1 and falls to the default branch, shown like state 4.
        int state = -1;
        switch (type) {
            case "1":
                state = 4;
                break;
            case "2":
                state = 3;
                break;
            case "3":
                state = 2;
                break;
            case "4":
                state = 1;
                break;
            case "5":
                state = 0;
                break;
            default:
                break;
        }
        switch (state) {
            case 0:
                btnApply.setText("已入驻");
                // An empty listener replaces whatever click action an earlier status set, so
                // tapping does nothing.
                btnApply.setOnClickListener(v -> {

                });
                break;
            case 1:
                btnApply.setText("申请已通过,前往支付");
                // Opens ApplyOrderActivity for a result with the "employ_apply" argument and
                // request code 1019.
                btnApply.setOnClickListener(view -> toActivityForResult(ApplyOrderActivity.class
                        , "employ_apply", 1019));
                break;
            case 2:
                btnApply.setText("申请被拒绝,重新申请");
                btnApply.setOnClickListener(view ->
                        toActivityForResult(EmployApplyActivity.class, 1021));
                break;
            case 3:
                btnApply.setText("审核中");
                // Only clickability changes here; the label text is what tells the user the
                // request is pending.
                btnApply.setClickable(false);
                break;
            case 4:
            default:
                btnApply.setText("申请入驻");
                // Both the default branch and state 2 open EmployApplyActivity for a result with
                // request code 1021.
                btnApply.setOnClickListener(view ->
                        toActivityForResult(EmployApplyActivity.class, 1021));
        }
    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mallInfoList, the same list given to the adapter, so it picks the
        // tapped card's goods id for the detail screen.
        NewGoodsInfo info = mallInfoList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", info.getId());
        toActivity(GoodDetailActivity.class, bundle);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is handled. An empty query shows a toast and consumes the
        // event. A non-empty one becomes the presenter's keyword and requests a fresh first page.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = v.getText().toString();
            if (TextUtils.isEmpty(s)) {
                showToast("请输入商品关键字");
                return true;
            }
            getPresenter().setKeyword(s);
            getPresenter().getMallList(true);
        }
        return false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Same non-refresh request as the scroll listener, so the result is appended.
        getPresenter().getMallList(false);
        // Returning true tells BGARefreshLayout that loading more has started.
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getPresenter().getMallList(true);
    }

    @Override
    public void onLoadingEmpty() {

    }

    @Override
    public void onRefresh() {
        // The swipe gesture always reloads from the first page, replacing the list in
        // onMallListSuccess.
        getPresenter().getMallList(true);
    }

    @Override
    public void onLoading() {
        // Spinner shown here is cleared by either onError or onComplete, whichever the presenter
        // sends.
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
}
