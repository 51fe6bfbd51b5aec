/*
 * When the user switches pages, scrolls the newly selected page's list back to the top, but only
 * while the app bar is not fully collapsed.
 */
package app.club.listener;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;

public class ClubDetailPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  public final ClubDetailActivity activity;

  public ClubDetailPageChangeListener(ClubDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // Every fragment in the list must be a CommonRecyclerFragment, or the cast fails.
    if (!ClubDetailActivity.isAppBarCollapsed(activity)) {
      ((CommonRecyclerFragment) ClubDetailActivity.getFragments(activity).get(position)).scrollToTop();
    }
  }
}
