package app.route.listener;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;

/**
 * Follows the tag pages of the resource detail: the selected page becomes the current position and
 * its media, arrows and counter are shown.
 */
public class RoutePageChangeListener implements ViewPager.OnPageChangeListener {
    public final RouteResourceDetailActivity activity;

    public RoutePageChangeListener(RouteResourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        RouteResourceDetailActivity.showPage(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
