/*
 * Shows a two-column grid of goods found by a search and opens a good's detail screen when one is
 * tapped. init builds the grid and adapter and only then hands the launching intent to the
 * presenter. The presenter answers through showTitle and onSearchSuccess. goodInfoList is shared
 * by onSearchSuccess, which replaces it, and onItemClick, which reads the tapped position from it,
 * so it must stay the list the adapter shows.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.GoodInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SearchResultPresenter;
import com.norrira.hongbei.mvp.view.activity.SearchResultView;
import com.norrira.hongbei.ui.adapter.SearchResultAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(SearchResultPresenter.class)
public class SearchResultActivity extends BaseActivity<SearchResultView, SearchResultPresenter> implements SearchResultView, BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    private SearchResultAdapter resultAdapter;
    private List<GoodInfo> goodInfoList;

    @Override
    public void initWindow() {
        // Set ahead of super.initWindow() so the white value is already in place when the base
        // window setup runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);

        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rvSearch.setLayoutManager(new GridLayoutManager(context, 2));
        rvSearch.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.HORIZONTAL, 5));

        // goodInfoList has not been assigned yet, so the adapter starts with no results;
        // onSearchSuccess supplies the real list later through setList.
        resultAdapter = new SearchResultAdapter(goodInfoList);
        resultAdapter.setItemClickListener(this);
        rvSearch.setAdapter(resultAdapter);

        // Called last, once the adapter exists, because results come back through onSearchSuccess,
        // which calls resultAdapter.setList.
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back_title) {
            onBackPressed();
        }
    }

    @Override
    public void showTitle(String title) {
        tvNameTitle.setText(title);
    }

    @Override
    public void onSearchSuccess(List<GoodInfo> list) {
        // Kept in the field as well as passed to the adapter because onItemClick maps a clicked
        // position back to its GoodInfo through this field.
        goodInfoList = list;
        resultAdapter.setList(goodInfoList);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // pos indexes the same list last given to setList; the good's id reaches the detail screen
        // under the "bundle_good_id" key.
        GoodInfo info = goodInfoList.get(pos);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_good_id", info.id);
        toActivity(GoodDetailActivity.class, bundle);
    }
}
