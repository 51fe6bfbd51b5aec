/*
 * Fades the ClubDetailActivity toolbar background in as the app bar scrolls the cover image away.
 * Once the offset passes the cover threshold, it switches the status bar mode, back icon and title
 * colour. A header-collapsed flag on the activity makes those switches run only when the threshold
 * is crossed. It also records whether the app bar has scrolled its full range, for
 * ClubDetailPageChangeListener.
 */
package app.club.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;

public class ClubDetailOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
  public final ClubDetailActivity activity;

  public ClubDetailOffsetChangedListener(ClubDetailActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // Nothing is styled until the club detail has loaded.
    if (activity.mPresenter.getClubDetailInfo() == null) {
      return;
    }

    Drawable drawable = ClubDetailActivity.getToolbar(activity).getBackground();
    // mutate() lets the alpha change apply to this drawable alone rather than to drawables sharing
    // its state.
    drawable = drawable.mutate();
    verticalOffset = Math.abs(verticalOffset);
    // Example: a 600 px cover and a 150 px toolbar give a threshold of 450; an offset of -225
    // becomes 225, and the alpha becomes 255*225/450 = 127.
    int offset = activity.ivClubCover.getMeasuredHeight() - ClubDetailActivity.getToolbar(activity).getMeasuredHeight();
    // Fade the title bar background in while the cover scrolls out of view
    if (verticalOffset <= offset) {
      drawable.setAlpha(255 * verticalOffset / offset);
      if (ClubDetailActivity.isHeaderCollapsed(activity)) {
        StatusBarUtils.setDarkMode(activity);
        ClubDetailActivity.getToolbar(activity).setNavigationIcon(R.drawable.icon_arrow_back);
        activity.tvTitle.setTextColor(Color.WHITE);
        ClubDetailActivity.setHeaderCollapsed(activity, false);
      }
      activity.invalidateOptionsMenu();
    } else {
      if (!ClubDetailActivity.isHeaderCollapsed(activity)) {
        drawable.setAlpha(255);
        StatusBarUtils.setLightMode(activity);
        ClubDetailActivity.getToolbar(activity).setNavigationIcon(R.drawable.actionbar_dark_back_icon);
        activity.tvTitle.setTextColor(activity.getResources().getColor(R.color.color_black_222222));
        ClubDetailActivity.setHeaderCollapsed(activity, true);
        activity.invalidateOptionsMenu();
      }
    }
    ClubDetailActivity.setAppBarCollapsed(activity, verticalOffset >= appBarLayout.getTotalScrollRange());
  }
}
