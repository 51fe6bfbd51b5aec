package app.wallet.ui;

import android.view.View;
import android.view.ViewGroup;

import b.H.a.a_2;
import b.b.H;
import b.b.I;

import java.util.List;

/**
 * ViewPager adapter for list data.
 */
public class ViewListPagerAdapter extends a_2 {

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
  public boolean isViewFromObject(@H View view, @H Object o) {
    // instantiateItem returns the page view itself as its key, so identity comparison finds the
    // page.
    return view == o;
  }

  @Override
  public void destroyItem(@H ViewGroup container, int position, @H Object object) {
    // Removes the view held at this position. The list keeps it so the page can be added again
    // later.
    container.removeView(views.get(position));
  }

  @Override
  public @I CharSequence getPageTitle(int position) {
    // Titles apply only when their count equals views.size(). Otherwise the superclass decides.
    if (titles != null && titles.length == views.size()) {
      return titles[position];
    }
    return super.getPageTitle(position);
  }

  @H
  @Override
  public Object instantiateItem(@H ViewGroup container, int position) {
    View view = views.get(position);
    container.addView(view);
    return view;
  }

  public void setTitles(String[] t) {
    titles = t;
  }
}
