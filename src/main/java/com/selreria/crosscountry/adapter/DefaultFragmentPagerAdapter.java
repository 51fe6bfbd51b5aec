/*
 * Pages through a fixed list of fragments, with a matching list of tab titles indexed by the same
 * position. The page count comes from the fragment list alone, so the title list must hold at
 * least as many entries as there are fragments.
 */
package com.selreria.crosscountry.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DefaultFragmentPagerAdapter
        extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public DefaultFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
