/*
 * Switches the route detail screen between tabs: index 0 hides the tag list and any other index
 * shows it; index 1 also logs a local or cloud statistics event and may show an empty-state
 * message; unselect, reselect and double-tap do nothing.
 */
package app.route.listener;

import android.view.View;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import app.comment.StatisticsTracker;

public class RouteDetailTabSelectListener implements QMUITabSegment.OnTabSelectedListener {
    public final RouteDetailActivity activity;

    public RouteDetailTabSelectListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(int index) {

    }

    @Override
    public void onTabSelected(int index) {
        activity.rvRouteTagList.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        if (index == 1) {//标签页
            activity.llroute_navigationImage.setVisibility(View.GONE);
            if (activity.routeType == 1) {
                StatisticsTracker.onEvent("route_local_taglist_PE");
            } else {
                StatisticsTracker.onEvent("route_cloud_taglist_PE");
            }
        } else if (activity.llRouteDeatilBottomLayout.getVisibility() == View.VISIBLE) {
            activity.llroute_navigationImage.setVisibility(View.GONE);
        } else {
            activity.llroute_navigationImage.setVisibility(View.VISIBLE);
        }
        // The null check runs first, so a missing route request also counts as having no tags.
        if (index == 1 && (activity.mPresenter.getRouteLineReq() == null || activity.mPresenter.getRouteLineReq().listMotiontagInfo.isEmpty())) {
            activity.emptyView.showNotData("这条路线还没有标记点哦");
        } else {
            activity.emptyView.hide();
        }
    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onDoubleTap(int index) {

    }
}
