/*
 * Per-tick subscriber that adds one second to the duration string held by the floating location
 * view's route request.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.FloatingLocationView;

import app.comment.CommonUtils;
import app.http.ErrorSubscriber;

public class RouteDurationSubscriber extends ErrorSubscriber<Long> {
    public final FloatingLocationView view;

    public RouteDurationSubscriber(FloatingLocationView view){
        this.view = view;
    }

    @Override public void onNext(Long second) {
        // Parses the string to seconds, adds one, scales to milliseconds and formats back, so 59
        // seconds becomes 60000 ms; the tick value itself is not read.
        this.view.mRouteLineReq.durationTime = CommonUtils.formatMillisDuration(1000L * (CommonUtils.parseTimeToSeconds(this.view.mRouteLineReq.durationTime) + 1L));
    }
}
