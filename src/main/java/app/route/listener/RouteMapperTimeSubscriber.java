/*
 * Per-tick subscriber whose action is fixed by a mode chosen at construction. Mode 2 tells the
 * presenter and the activity that recording has started. Any other mode refreshes the timer and
 * the time and distance labels.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;

import app.comment.CommonUtils;
import app.http.ErrorSubscriber;

public class RouteMapperTimeSubscriber extends ErrorSubscriber<Long> {
    public final RouteMapperActivity activity;
    public final int mode;

    public RouteMapperTimeSubscriber(RouteMapperActivity activity, int mode){
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Errors from the tick source are dropped.
     */
    @Override public void onError(Throwable e) {

    }

    @Override public void onNext(Long tick) {
        if (this.mode != 2) {
            RouteMapperActivity.updateTimer(this.activity);
            this.activity.tvTime.setText(CommonUtils.formatMillisDuration(this.activity.mPresenter.getTotalTime()));
            // Distance is divided by 1000 and shown to two decimals, so 1234.5 becomes 1.23km;
            // String.format uses the default locale, so the decimal mark may be a comma.
            this.activity.tvLength.setText(String.format("%.2fkm", this.activity.mPresenter.getRouteDistance() / 1000.0));
        } else {
            this.activity.mPresenter.started();
            RouteMapperActivity.onRecordingStarted(this.activity);
        }
    }
}
