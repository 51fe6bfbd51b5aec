/*
 * Logs a statistics event each time the route list pager settles on a page. Page 0 counts as the
 * local route list, and every other index counts as the cloud route list.
 */
package app.route.listener;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.route.ui.RouteListActivity;

import app.comment.StatisticsTracker;

/**
 * 云路书和本地路书页面滑动监听器.
 */
public class RouteListPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RouteListActivity activity;

    public RouteListPageChangeListener(RouteListActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress and scroll state changes are not tracked; only completed page selections are
     * logged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any index other than 0 logs the cloud event; for example, position 1 gives
        // route_cloud_list_PE, and so would a third page if one were added.
        if (position == 0) {
            StatisticsTracker.onEvent("route_local_list_PE");
        } else {
            StatisticsTracker.onEvent("route_cloud_list_PE");
        }
    }
}
