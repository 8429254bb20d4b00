/*
 * Shows a list of system notices and opens the detail screen for the one tapped. Presenter init
 * loads the list and hands it back through onAfficheListSuccess, which becomes both the adapter's
 * data and the source for click lookups. The title bar and status bar are both set to white.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.SystemAfficheInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.SystemAffichePresenter;
import com.norrira.hongbei.mvp.view.activity.SystemAfficheView;
import com.norrira.hongbei.ui.adapter.SystemAfficheAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(SystemAffichePresenter.class)
public class SystemAfficheActivity extends BaseActivity<SystemAfficheView, SystemAffichePresenter> implements SystemAfficheView, BaseRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_system_affiche)
    RecyclerView rvSystemAffiche;

    private List<SystemAfficheInfo> afficheList;
    private SystemAfficheAdapter systemAfficheAdapter;

    /**
     * statusBarColor is set before super.initWindow so the base setup applies white rather than
     * its default.
     */
    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle state) {

        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("系统公告");
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        rvSystemAffiche.setLayoutManager(new LinearLayoutManager(context));
        rvSystemAffiche.addItemDecoration(new LineItemDecoration(context, 0, 10));
        systemAfficheAdapter = new SystemAfficheAdapter(afficheList);
        systemAfficheAdapter.setItemClickListener(this);
        rvSystemAffiche.setAdapter(systemAfficheAdapter);

        getPresenter().init();
    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_affiche;
    }

    /**
     * The notice is looked up by position in afficheList and passed whole as a Parcelable, so the
     * detail screen needs no extra load. The lookup relies on afficheList being the same list the
     * adapter shows.
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle args = new Bundle();
        args.putParcelable("bundle_affiche_info", afficheList.get(position));
        toActivity(AfficheDetailActivity.class, args);
    }

    @Override
    public void onAfficheListSuccess(List<SystemAfficheInfo> list) {
        afficheList = list;
        systemAfficheAdapter.setList(afficheList);
    }
}
