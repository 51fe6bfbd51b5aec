package com.netease.nim.demo.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.nim.demo.main.fragment.HomeTabFragment;
import com.netease.nim.demo.main.model.MainTab;

/**
 * Pages of the main screen, one per MainTab, reusing pages the fragment manager restored.
 */
public class MainTabPagerAdapter extends FragmentPagerAdapter {

    public final HomeTabFragment[] fragments = new HomeTabFragment[MainTab.values().length];
    public int currentPosition;

    public MainTabPagerAdapter(FragmentManager fm) {
        super(fm);
        for (MainTab tab : MainTab.values()) {
            HomeTabFragment fragment = null;
            for (Fragment f : fm.getFragments()) {
                if (f.getClass() == tab.clazz) {
                    fragment = (HomeTabFragment) f;
                    break;
                }
            }
            if (fragment == null) {
                try {
                    fragment = tab.clazz.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create the page of " + tab, e);
                }
            }
            fragment.attachTabData(tab, this);
            fragments[tab.tabIndex] = fragment;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * How many pages the pager keeps alive: all of them.
     */
    public int getCacheCount() {
        return fragments.length;
    }

    public boolean isCurrent(HomeTabFragment fragment) {
        return fragments[currentPosition] == fragment;
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        fragments[position].onCurrent();
    }

    public void onPageScrolled(int position) {
        fragments[position].onCurrentScrolled();
    }
}
