/*
 * Lists schools matching a keyword search, fetched through the attached presenter and shown in a
 * RecyclerView with pull-to-refresh and load-more. The keyword can come from the launching intent,
 * which goes to the presenter in init. It can also come from the search field, through the button
 * or the keyboard's search key; each of these calls setKeyWord and then getSchoolList(true).
 * Results arrive in onSchoolListSuccess, which replaces or extends schoolInfoList and hands it to
 * the adapter. onLoading, onError and onComplete show and hide the refresh spinner, and tapping a
 * row opens the detail screen with that school's id.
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
import com.norrira.hongbei.bean.SchoolInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SchoolClassifyPresenter;
import com.norrira.hongbei.mvp.view.activity.SchoolClassifyView;
import com.norrira.hongbei.ui.adapter.SchoolAdapter;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.SlopSwipeRefreshLayout;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.List;

/**
 * Several inputs end in getSchoolList: the search button, the keyboard search key,
 * swipe-to-refresh, the BGA callbacks and scrolling near the end. Each passes true for a new
 * search or refresh, or false for the next page, and that flag comes back as isRefresh.
 */
@CreatePresenter(SchoolClassifyPresenter.class)
public class SchoolClassifyActivity extends BaseActivity<SchoolClassifyView, SchoolClassifyPresenter> implements SchoolClassifyView, BaseRecyclerViewAdapter.OnItemClickListener, TextView.OnEditorActionListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.rv_schools)
    RecyclerView rvSchools;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.btn_search)
    DrawableTextView btnSearch;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    SlopSwipeRefreshLayout refreshLayout;

    private SchoolAdapter schoolAdapter;

    /**
     * Holds the rows the adapter shows, and onItemClick indexes into it. It starts null and is
     * assigned by a refresh result; later pages are appended to that same list.
     */
    private List<SchoolInfo> schoolInfoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_classify;
    }


    /**
     * Sets up the title bar, adapter, item click, refresh and load-more listeners, then fills the
     * search box from the intent's bundle_keyword, and only then passes the intent to the
     * presenter.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        etSearch.setOnEditorActionListener(this);
        rvSchools.setLayoutManager(new LinearLayoutManager(context));
        rvSchools.addItemDecoration(new LineItemDecoration(context, 0, 10));
        schoolAdapter = new SchoolAdapter(schoolInfoList);
        schoolAdapter.setItemClickListener(this);
        tvRightFunction.setVisibility(View.GONE);
        tvNameTitle.setText("教育培训");
        refreshLayout.setOnRefreshListener(this);
        schoolAdapter.setIsloading(false);
        // Fires when scrolling nears the end of the list. Passing false keeps the current rows, so
        // onSchoolListSuccess appends the result.
        rvSchools.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getPresenter().getSchoolList(false);
            }
        });
        rvSchools.setAdapter(schoolAdapter);
        etSearch.setText(IntentUtil.getBundleString(getIntent(), "bundle_keyword"));

        getPresenter().init(getIntent());
    }


    /**
     * The back arrow and the search button both route here. A blank keyword only shows a toast and
     * returns, so neither the stored keyword nor the list changes.
     */
    @OnClick({R.id.iv_back_title, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_search:
                String key = etSearch.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    showToast("请输入学校关键字");
                    return;
                }
                // getSchoolList takes no keyword, so the keyword has to be set on the presenter
                // before the request.
                getPresenter().setKeyWord(key);
                getPresenter().getSchoolList(true);
                break;
        }
    }

    @Override
    public void onLoadingEmpty() {

    }

    /**
     * Looks up the tapped row by position in schoolInfoList, so that list must match the one last
     * given to the adapter. The school's id goes to the detail screen under bundle_school_id.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        SchoolInfo schoolInfo = schoolInfoList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_school_id", schoolInfo.getId());
        toActivity(EducationDetailActivity.class, bundle);
    }

    /**
     * Reacts only to the keyboard's search action, with the same blank check as the button. A
     * blank key consumes the event by returning true; other actions, and a started search, return
     * false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = v.getText().toString();
            if (TextUtils.isEmpty(key)) {
                showToast("请输入学校关键字");
                return true;
            }
            getPresenter().setKeyWord(key);
            getPresenter().getSchoolList(true);

        }
        return false;
    }

    /**
     * isRefresh true replaces the held list with the new page, and false appends to it. For
     * example, a refresh returning 10 schools followed by a load-more returning 10 leaves 20 rows,
     * all passed back to the adapter.
     */
    @Override
    public void onSchoolListSuccess(List<SchoolInfo> schoolList, boolean isRefresh) {
        if (isRefresh) {
            this.schoolInfoList = schoolList;
        } else {
            this.schoolInfoList.addAll(schoolList);
        }
        schoolAdapter.setList(schoolInfoList);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The BGA callbacks mirror the swipe and scroll paths: beginning a refresh asks for a fresh
     * list, and loading more asks for the next page and returns true.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getPresenter().getSchoolList(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getPresenter().getSchoolList(false);
        return true;
    }

    @Override
    public void onRefresh() {
        getPresenter().getSchoolList(true);
    }

    /**
     * onLoading shows the swipe spinner. onError and onComplete both hide it, and onError also
     * shows the message as a toast.
     */
    @Override
    public void onLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String error) {
        showToast(error);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }
}
