/*
 * Per-tick subscriber that advances the presenter's total time and then shows it and the route
 * distance on the route mapper, skipping any label that is null.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;

import app.comment.CommonUtils;
import app.http.ErrorSubscriber;

public class RouteMapperTimeUpdater extends ErrorSubscriber<Long> {
    public final RouteMapperActivity activity;

    public RouteMapperTimeUpdater(RouteMapperActivity activity) {
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
    }

    @Override public void onNext(Long second) {
        // Runs before the reads below, so the time shown already includes this tick.
        this.activity.mPresenter.updateTotalTime();
        if (this.activity.tvTime != null) {
            this.activity.tvTime.setText(CommonUtils.formatMillisDuration(this.activity.mPresenter.getTotalTime()));
        }
        if (this.activity.tvLength != null) {
            // Same kilometre formatting as the time subscriber: a distance of 2500 shows as
            // 2.50km.
            this.activity.tvLength.setText(String.format("%.2fkm", this.activity.mPresenter.getRouteDistance() / 1000.0));
        }
    }
}
