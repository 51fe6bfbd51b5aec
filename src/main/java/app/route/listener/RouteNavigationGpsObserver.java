/*
 * On each timer tick shows the current satellite count on the navigation screen; errors are
 * ignored.
 */
package app.route.listener;

import android.view.View;

import com.selreria.crosscountry.route.ui.RouteNavigationActivity;

import app.http.ErrorSubscriber;

/** 监听GPS信号 */
public class RouteNavigationGpsObserver extends ErrorSubscriber<Long> {
    public final RouteNavigationActivity activity;

    public RouteNavigationGpsObserver(RouteNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        activity.tvGpsSignature.setVisibility(View.VISIBLE);
        activity.tvGpsSignature.setText(activity.locationTracker.helper.satelliteCount + "");
        // The label is selected from five satellites up: a count of 5 selects it, and 4 leaves it
        // unselected.
        activity.tvGpsSignature.setSelected(activity.locationTracker.helper.satelliteCount >= 5);
    }

    @Override
    public void onError(Throwable e) {
    }
}
