/*
 * Serves a list of fragments to a ViewPager by position, with optional tab titles.
 */
package app.wallet.ui;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager adapter for list data.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

  public String[] titles = null;
  public List<? extends Fragment> fragments;

  /**
   * The list must be non-null, since getCount calls size on it.
   */
  public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> list) {
    super(fm);
    fragments = list;
  }

  public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> list, String[] t) {
    super(fm);
    fragments = list;
    titles = t;
  }

  public List<? extends Fragment> getFragments() {
    return fragments;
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
  public @Nullable CharSequence getPageTitle(int position) {
    // Titles are used only when there is one per fragment; with 3 fragments and 2 titles, every
    // page falls back to the base title, which is null.
    if (titles != null && titles.length == fragments.size()) {
      return titles[position];
    }
    return super.getPageTitle(position);
  }

  public void setTitles(String[] titles) {
    this.titles = titles;
  }
}
