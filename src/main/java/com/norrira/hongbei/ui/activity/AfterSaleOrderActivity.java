/*
 * Shows after-sale orders in a tabbed pager with one AfterSalePageFragment per status filter. Tab
 * titles and filter values are paired in a map. init builds the pages and titles in the map's
 * order, attaches them to the ViewPager and links the TabLayout to it. The back icon closes the
 * screen.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norrira.hongbei.ApplicationConstants;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.ui.adapter.PagePagerAdapter;
import com.norrira.hongbei.ui.fragment.AfterSalePageFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AfterSaleOrderActivity extends BaseActivity {
  @BindView(R.id.iv_back_title)
  AppCompatImageView ivBackTitle;
  @BindView(R.id.tv_name_title)
  AppCompatTextView tvNameTitle;
  @BindView(R.id.layout_title_bar)
  ConstraintLayout layoutTitleBar;
  @BindView(R.id.tab_order)
  TabLayout tabOrder;
  @BindView(R.id.vp_order)
  ViewPager vpOrder;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_after_sale_order;
  }

  @Override
  public void initWindow() {
    // 沉浸式状态
    statusBarColor= Color.WHITE;
    super.initWindow();
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    ivBackTitle.setVisibility(View.VISIBLE);
    tvNameTitle.setVisibility(View.VISIBLE);
    tvNameTitle.setText("售后订单");
    layoutTitleBar.setBackgroundColor(Color.WHITE);

    // LinkedHashMap keeps insertion order, so the five tabs appear in the order put. The first tab
    // passes ApplicationConstants.AFTER_SALE_ALL and the others pass "1" to "4".
    LinkedHashMap<String, String> tabs = new LinkedHashMap<>();
    tabs.put("全部", ApplicationConstants.AFTER_SALE_ALL);
    tabs.put("审核中", "1");
    tabs.put("退款中", "2");
    tabs.put("已退款", "3");
    tabs.put("已拒绝", "4");

    List<Fragment> fragmentList = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    // Each key becomes a tab title and its value the fragment's argument, so fragmentList and
    // tabTitles stay index-aligned; for example, index 0 pairs "全部" with the AFTER_SALE_ALL page.
    for (String key : tabs.keySet()) {
      fragmentList.add(AfterSalePageFragment.newInstance(tabs.get(key)));
      tabTitles.add(key);
    }
    PagePagerAdapter adapter = new PagePagerAdapter(getSupportFragmentManager(), tabTitles, fragmentList);
    vpOrder.setAdapter(adapter);
    // A limit equal to the tab count (5) keeps every page alive, so switching tabs does not
    // recreate fragments.
    vpOrder.setOffscreenPageLimit(tabs.size());
    // Builds the tabs from the pager's adapter, so it has to come after setAdapter.
    tabOrder.setupWithViewPager(vpOrder);
  }

  @OnClick(R.id.iv_back_title)
  public void onViewClicked() {
    onBackPressed();
  }
}
