/*
 * Shows one encyclopedia entry as a two-tab pager, 推荐 and 文章. newInstance puts the entry id in the
 * arguments, onActivityCreated reads it back, then setupTabs attaches a pager adapter and links
 * the tab layout to the pager, and initListener adds a page-change listener. The adapter creates
 * one list fragment per tab, the first as a grid and the second as a linear list. Both get the
 * same id. The view fields must already be bound by the binding class before onActivityCreated
 * runs.
 */
package com.selreria.crosscountry.encyclopedia.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.yueyexia.app.R;

import app.encyclopedia.tab.TabPageChangeListener;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;

/**
 * 百科tab页(推荐,文章)
 */
public class EncyclopediaTabFragment extends BaseMvpFragment<BasePresenter> {

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tab_home)
    public HomeTabLayout tabHome;

    /**
     * Defaults to 0 when the arguments lack the key; the adapter reads it each time it creates a
     * page.
     */
    public int encyclopediaId;

    public TabPagerAdapter pagerAdapter;

    public static EncyclopediaTabFragment newInstance(int encyclopediaId) {
        EncyclopediaTabFragment f = new EncyclopediaTabFragment();
        Bundle b = new Bundle();
        b.putInt("encyclopediaId", encyclopediaId);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_encyclopedia_tab;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned before setupTabs, because pages created once the adapter is attached read this
        // field.
        encyclopediaId = getArguments().getInt("encyclopediaId", 0);
        setupTabs();
        initListener();
    }

    private void setupTabs() {
        // The tab layout is initialised before setupWithViewPager links it to the pager.
        tabHome.initView();
        String[] tabs = {"推荐", "文章"};
        // The child fragment manager makes both list pages children of this fragment; the two
        // titles fix the page count at two.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabs);
        viewpager.setAdapter(pagerAdapter);
        tabHome.setupWithViewPager(viewpager);
    }

    private void initListener() {
        //tabPage变化监听
        viewpager.addOnPageChangeListener(new TabPageChangeListener(EncyclopediaTabFragment.this, tabHome));
    }


    private class TabPagerAdapter extends FragmentPagerAdapter {

        public String[] titles;

        public TabPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 (推荐) builds the grid list for this encyclopediaId; position 1 (文章)
            // builds the linear article list (any type other than TYPE_GRID).
            return EncyclopediaTravelsListFragment.newInstance(position == 0 ? EncyclopediaTravelsListFragment.TYPE_GRID : 0, encyclopediaId);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
