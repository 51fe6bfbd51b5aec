/*
 * Switches which car list is visible as the ViewPager changes page: page 0 shows only the hot
 * list, and any other position shows the full list along with its index and letter views.
 */
package app.club.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity;

public class CarSelectPageChangeListener implements ViewPager.OnPageChangeListener {
  public final ClubCreateCarSelectActivity activity;

  public CarSelectPageChangeListener(ClubCreateCarSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // Only position 0 counts as the hot page; positions 1, 2 and beyond all take the else branch,
    // so each view is set on every page change.
    if (position == 0) {
      activity.rlvHotCarTypeList.setVisibility(View.VISIBLE);
      activity.rlvCarTypeList.setVisibility(View.GONE);
      activity.livSelectCarIndex.setVisibility(View.GONE);
      activity.flLetter.setVisibility(View.GONE);
    } else {
      activity.rlvHotCarTypeList.setVisibility(View.GONE);
      activity.rlvCarTypeList.setVisibility(View.VISIBLE);
      activity.livSelectCarIndex.setVisibility(View.VISIBLE);
      activity.flLetter.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }


  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
