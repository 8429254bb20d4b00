package com.norrira.hongbei.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the given fragments, titled by the given titles in the same order (TabLayout builds its
 * tabs from them). The pages load their data in setUserVisibleHint, so the adapter keeps the
 * behaviour that still calls it.
 */
public class PagePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    private List<Fragment> fragments;

    public PagePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
