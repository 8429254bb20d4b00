/*
 * Lets the user manage news categories in two three-column grids, one for "my" categories and one
 * for all categories. In edit mode, tapping a tile moves it from one list to the other. The
 * presenter loads both lists after init and delivers them to onNewsTypeSuccess, which replaces the
 * list fields and the adapters' data. The right-hand title button turns edit mode on with its
 * first tap and, with its next tap, sends the current "my" list to the presenter. Only when
 * onUpdateTypeSuccess arrives does the screen leave edit mode and set RESULT_OK for the caller.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.bean.response.NewsTypeListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.NewsClassifyManagePresenter;
import com.norrira.hongbei.mvp.view.activity.NewsClassifyManageView;
import com.norrira.hongbei.ui.adapter.NewsTypeAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(NewsClassifyManagePresenter.class)
public class NewsClassifyManageActivity extends BaseActivity<NewsClassifyManageView, NewsClassifyManagePresenter>
        implements NewsClassifyManageView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.rv_user_type)
    RecyclerView rvUserType;
    @BindView(R.id.rv_all_type)
    RecyclerView rvAllType;

    /**
     * Null until onNewsTypeSuccess replaces it; the adapters are built with that null value in
     * init and get the loaded list later through setList.
     */
    private List<NewsTypeInfo> userTypeList;//我的类目
    private List<NewsTypeInfo> allTypeList;//全部类目
    /**
     * Changed only by updateEditState; while false, the tile tap handlers do nothing.
     */
    private boolean edit;//是否为编辑状态
    private NewsTypeAdapter userTypeAdapter;//我的类目适配器
    private NewsTypeAdapter allTypeAdapter;//全部类目适配器

    @Override
    public void initWindow() {
        // Assigned before the base initWindow call, so the value is in place when the base setup
        // runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvRightFunction.setVisibility(View.VISIBLE);
        tvNameTitle.setText("类目管理");
        tvRightFunction.setText("编辑");
        // Three tiles per row; the all-categories grid below uses the same layout and spacing.
        rvUserType.setLayoutManager(new GridLayoutManager(context, 3));
        rvUserType.addItemDecoration(new LineItemDecoration(context, 0, 10));
        rvAllType.setLayoutManager(new GridLayoutManager(context, 3));
        rvAllType.addItemDecoration(new LineItemDecoration(context, 0, 10));
        userTypeAdapter = new NewsTypeAdapter(userTypeList);
        // The lambda reads the fields at tap time, so it always acts on the lists most recently
        // set by onNewsTypeSuccess. For example, with "my" = [A, B, C], tapping position 1 appends
        // B to the all list, and "my" becomes [A, C]; both adapters refresh because both lists
        // changed.
        userTypeAdapter.setItemClickListener((view, pos) -> {
            if (edit) {
                NewsTypeInfo info = userTypeList.get(pos);
                allTypeList.add(info);
                // remove(Object) drops the first element equal to info; if the list holds
                // duplicates, that may not be the tapped position.
                userTypeList.remove(info);
                userTypeAdapter.notifyDataSetChanged();
                allTypeAdapter.notifyDataSetChanged();
            }
        });
        allTypeAdapter = new NewsTypeAdapter(allTypeList);
        allTypeAdapter.setItemClickListener((view, pos) -> {
            if (edit) {
                NewsTypeInfo info = allTypeList.get(pos);
                // Tiles are appended to the end of "my" list, so its order follows the order of
                // taps, and that order is what updateUserType later receives.
                userTypeList.add(info);
                allTypeList.remove(info);
                userTypeAdapter.notifyDataSetChanged();
                allTypeAdapter.notifyDataSetChanged();
            }
        });
        rvUserType.setAdapter(userTypeAdapter);
        rvAllType.setAdapter(allTypeAdapter);
        // Loading starts only after both adapters exist, because onNewsTypeSuccess calls setList
        // on each of them.
        getPresenter().init();
    }

    @OnClick({R.id.iv_back_title, R.id.tv_right_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.tv_right_function://编辑
                // A second tap saves and does not toggle; edit stays true until
                // onUpdateTypeSuccess, so the screen remains editable if no success callback
                // comes.
                if (edit) {//需要保存操作，调用接口
                    getPresenter().updateUserType(userTypeList);
                } else {
                    updateEditState(true);
                }
                break;
        }
    }

    /**
     * 编辑/完成
     */
    private void updateEditState(boolean isEdit) {
        this.edit = isEdit;
        tvRightFunction.setText(edit ? "完成" : "编辑");
        // Only the "my" adapter is told the mode; the all-categories adapter looks the same in
        // both modes.
        userTypeAdapter.setEdit(edit);
    }

    @Override
    public void onNewsTypeSuccess(NewsTypeListResponse response) {
        userTypeList = response.getListMy();
        allTypeList = response.getListAll();
        userTypeAdapter.setList(userTypeList);
        allTypeAdapter.setList(allTypeList);
    }

    @Override
    public void onUpdateTypeSuccess() {
        updateEditState(false);
        // Reports a change to the launching screen, but the activity stays open.
        setResult(RESULT_OK);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_classify_manage;
    }
}
