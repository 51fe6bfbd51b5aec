/*
 * Pages through a list of ready-made views: instantiateItem adds the view at a position to the
 * container and returns that view as the page key, isViewFromObject matches keys by identity, and
 * destroyItem removes the same list entry again.
 */
package app.wallet.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * ViewPager adapter for list data.
 */
public class ViewListPagerAdapter extends PagerAdapter {

  public List<? extends View> views;
  public String[] titles = null;

  public ViewListPagerAdapter(List<? extends View> list) {
    views = list;
  }

  public ViewListPagerAdapter(List<? extends View> list, String[] t) {
    views = list;
    titles = t;
  }

  public List<? extends View> getViews() {
    return views;
  }

  @Override
  public int getCount() {
    return views.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // The view is looked up in the list by position rather than taken from the object argument, so
    // the list must not shift while pages are attached.
    container.removeView(views.get(position));
  }

  @Override
  public @Nullable CharSequence getPageTitle(int position) {
    // As in the fragment pager, titles count only when there is one per view; otherwise the base
    // title, null, is returned.
    if (titles != null && titles.length == views.size()) {
      return titles[position];
    }
    return super.getPageTitle(position);
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View view = views.get(position);
    // A view can have only one parent, so destroyItem must remove it before the same position is
    // instantiated again.
    container.addView(view);
    return view;
  }

  public void setTitles(String[] t) {
    titles = t;
  }
}
