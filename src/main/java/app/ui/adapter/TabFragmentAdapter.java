/*
 * Pager adapter that serves fragments and tab titles from two parallel lists, indexed by the same
 * page position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Fragment集合
     */
    private List<Fragment> fragments;
    /**
     * 标题
     */
    private List<String> titles;

    public TabFragmentAdapter(androidx.fragment.app.FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must have at least as many entries as fragments, since the page count comes from
        // the fragment list alone and a missing title throws IndexOutOfBoundsException.
        return titles.get(position);
    }

}
