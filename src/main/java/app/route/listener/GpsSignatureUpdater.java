/*
 * Per-tick subscriber that shows the GPS satellite count on the route mapper screen and marks the
 * label selected when the count is high enough.
 */
package app.route.listener;

import android.view.View;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;

import app.http.ErrorSubscriber;

public class GpsSignatureUpdater extends ErrorSubscriber<Long> {
    public final RouteMapperActivity activity;

    public GpsSignatureUpdater(RouteMapperActivity activity){
        this.activity = activity;
    }

    /**
     * Errors from the tick source are dropped with no change to the label.
     */
    @Override public void onError(Throwable e) {

    }

    @Override public void onNext(Long tick) {
        this.activity.tvGpsSignature.setVisibility(View.VISIBLE);
        this.activity.tvGpsSignature.setText(this.activity.gpsHelper.helper.satelliteCount + "");
        // Selected from five satellites up: a count of 4 gives false and 5 gives true.
        this.activity.tvGpsSignature.setSelected(this.activity.gpsHelper.helper.satelliteCount >= 5);
    }
}
