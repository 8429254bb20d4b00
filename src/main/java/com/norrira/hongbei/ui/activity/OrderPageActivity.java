/*
 * Builds the mall order screen. Five tabs, each an OrderPageFragment for one order status code,
 * are placed in a ViewPager that is linked to a TabLayout, and the intent's action picks the tab
 * that opens first. Tab titles and status codes come from one insertion-ordered map, so the title
 * list and the fragment list line up index for index.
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
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.ui.adapter.PagePagerAdapter;
import com.norrira.hongbei.ui.fragment.OrderPageFragment;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderPageActivity extends BaseActivity {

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
        return R.layout.activity_order_page;
    }

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //商城订单信息
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("商城订单");
        layoutTitleBar.setBackgroundColor(Color.WHITE);


        //存贮key值
        final Map<String, String> map = new LinkedHashMap<>(4);
        map.put("全部", "0");
        map.put("待付款", "1");
        map.put("待发货", "2");
        map.put("待收货", "3");
        map.put("待评价", "4");

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        // Iterating the LinkedHashMap yields titles in insertion order, so index i of tabTitles
        // names the fragment at index i of fragmentList.
        for (String key : map.keySet()) {
            fragmentList.add(OrderPageFragment.newInstance(map.get(key)));
            tabTitles.add(key);
        }

        PagePagerAdapter pagerAdapter = new PagePagerAdapter(getSupportFragmentManager(), tabTitles, fragmentList);
        vpOrder.setAdapter(pagerAdapter);
        // A limit equal to the page count (5) keeps every other page attached, so switching tabs
        // does not rebuild any fragment.
        vpOrder.setOffscreenPageLimit(map.size());
        tabOrder.setupWithViewPager(vpOrder);

        // The action becomes a tab index in two steps: it first maps to an intermediate code, and
        // that code then maps to a position. For example, "wait_pay_order" gives 0 and then 1 (the
        // second tab), "all_order" gives 4 and then 0 (the first tab), and "4" gives 3 and then 4
        // (the last tab).
        String action = IntentUtil.getAction(getIntent());
        int position1 = -1;
        switch (action) {
            case "all_order":
                position1 = 4;
                break;
            case "wait_pay_order":
                position1 = 0;
                break;
            case "wait_send_order":
                position1 = 1;
                break;
            case "wait_take_order":
                position1 = 2;
                break;
            case "4":
                position1 = 3;
                break;
        }
        // An action that matches no case above leaves position1 at -1, which no case below matches
        // either, so the pager opens on tab 0.
        int position = 0;
        switch (position1) {
            case 0:
                position = 1;
                break;
            case 1:
                position = 2;
                break;
            case 2:
                position = 3;
                break;
            case 3:
                position = 4;
                break;
            case 4:
                position = 0;
                break;
        }
        // This runs after the adapter is set because a ViewPager with no adapter ignores a request
        // to change its current item.
        vpOrder.setCurrentItem(position);
    }


    @OnClick(R.id.iv_back_title)
    public void onViewClicked() {
        onBackPressed();
    }

}
