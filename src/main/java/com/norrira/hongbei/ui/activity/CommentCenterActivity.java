/*
 * Shows order pages in two tabs, each tab an OrderPageFragment created with its own status string,
 * inside a ViewPager linked to a TabLayout. init builds title-to-status pairs and turns them into
 * matching fragment and title lists for PagePagerAdapter. It then connects the tabs to the pager.
 * The only click it handles is the back icon.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CommentCenterActivity extends BaseActivity
{
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView  tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout   layoutTitleBar;
    @BindView(R.id.tab_order)
    TabLayout          tabOrder;
    @BindView(R.id.vp_order)
    ViewPager          vpOrder;

    @Override
    public void initWindow()
    {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_comment_center;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);

        tvNameTitle.setText("订单评价");

        layoutTitleBar.setBackgroundColor(Color.WHITE);

        // status[i] belongs to statusNames[i]; the loop runs over statusNames, so an extra status
        // would be ignored and a shorter status array would throw.
        String[] status = new String[]{"4", "7"};
        String[] statusNames = new String[]{"待评价", "已评价"};

        // The LinkedHashMap keeps insertion order so tabs appear in array order; titles are the
        // keys, so a repeated title would overwrite the earlier one and drop a tab.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(4);
        for (int i = 0; i < statusNames.length; i++)
        {
            linkedHashMap.put(statusNames[i], status[i]);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (String title : linkedHashMap.keySet())
        {
            fragmentList.add(OrderPageFragment.newInstance(linkedHashMap.get(title)));
            titleList.add(title);
        }
        PagePagerAdapter pagePagerAdapter = new PagePagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        vpOrder.setAdapter(pagePagerAdapter);
        // The limit equals the page count (2 here), so neither fragment is destroyed when
        // switching tabs.
        vpOrder.setOffscreenPageLimit(linkedHashMap.size());
        // This runs after setAdapter so the tabs are built from the adapter's pages and titles.
        tabOrder.setupWithViewPager(vpOrder);
    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked(View view)
    {
        if (view.getId() == R.id.iv_back_title)
        {
            onBackPressed();
        }
    }
}
