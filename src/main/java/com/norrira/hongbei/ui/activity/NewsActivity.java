/*
 * Shows news categories as scrollable tabs over a ViewPager, one NewsPageFragment per category,
 * with a manage button and a search handler. init starts the presenter, which delivers the
 * category list to onNewsTypeListSuccess, and that callback rebuilds every page and tab. When the
 * manage screen returns OK for request 1020, the categories are fetched again and the pages are
 * rebuilt. The selected tab position kept in index decides which page receives a search keyword.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.NewsPresenter;
import com.norrira.hongbei.mvp.view.activity.NewsView;
import com.norrira.hongbei.ui.adapter.PagePagerAdapter;
import com.norrira.hongbei.ui.fragment.NewsPageFragment;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(NewsPresenter.class)
public class NewsActivity extends BaseActivity<NewsView, NewsPresenter>
        implements NewsView, TextView.OnEditorActionListener, TabLayout.BaseOnTabSelectedListener {


    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.tab_news)
    TabLayout tabNews;
    @BindView(R.id.vp_news)
    ViewPager vpNews;
    private PagePagerAdapter adapter;
    /**
     * Position of the most recently selected tab. It starts at 0, the first page.
     */
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvRightFunction.setVisibility(View.VISIBLE);
        tvNameTitle.setText("行业资讯");
        tvRightFunction.setText("管理");
        StatusBarUtil.setStatusBarTranslucent(this, false);
        tabNews.addOnTabSelectedListener(this);
        getPresenter().init();
    }

    @Override
    public void onNewsTypeListSuccess(List<NewsTypeInfo> types) {
        // Builds one fragment and one title per type in the same order, so tab i shows page i. An
        // empty list gives no pages. The old pages go first, or the new adapter would find them
        // under their positions' tags.
        if (adapter != null) {
            // Detaches the old adapter before its fragments are removed, so the pager stops
            // managing them.
            vpNews.setAdapter(null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < adapter.getCount(); i++) {
                transaction.remove(adapter.getItem(i));
            }
            // Commits synchronously, allowing state loss, so the removal is finished before the
            // new adapter is attached below.
            transaction.commitNowAllowingStateLoss();
        }
        List<Fragment> fragments = new ArrayList<>(types.size());
        List<String> titles = new ArrayList<>(types.size());
        for (NewsTypeInfo info : types) {
            fragments.add(NewsPageFragment.newInstance(info.getId()));
            titles.add(info.getName());
        }
        adapter = new PagePagerAdapter(getSupportFragmentManager(), titles, fragments);
        vpNews.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page stays alive. For example, 5
        // categories keep all 5 fragments.
        vpNews.setOffscreenPageLimit(fragments.size());
        tabNews.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Creates one tab per adapter page, titled from the titles list, and keeps tabs and pages
        // in step.
        tabNews.setupWithViewPager(vpNews);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the manage screen started with code 1020 returns OK. Cancelling keeps
        // the current tabs.
        if (resultCode == RESULT_OK && requestCode == 1020) {
            getPresenter().getAllNewsType();
        }
    }

    @OnClick({R.id.iv_back_title, R.id.tv_right_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.tv_right_function:
                toActivityForResult(NewsClassifyManageActivity.class, 1020);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An empty keyword shows a toast and consumes the event. Otherwise the keyword goes to the
        // fragment on the currently selected tab.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = v.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入资讯关键字");
                return true;
            }
            Fragment fragment = adapter.getItem(index);
            if (fragment instanceof NewsPageFragment) {
                ((NewsPageFragment) fragment).setKeyword(keyword);
            }
        }
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the selected position so onEditorAction can find the matching page.
        index = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
