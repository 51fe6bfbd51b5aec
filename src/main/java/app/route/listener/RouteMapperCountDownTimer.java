/*
 * Countdown that does nothing per tick and, when time runs out, notifies the route mapper and
 * clears the activity's timer field.
 */
package app.route.listener;

import android.os.CountDownTimer;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;

public class RouteMapperCountDownTimer extends CountDownTimer {
    public final RouteMapperActivity activity;

    public RouteMapperCountDownTimer(RouteMapperActivity activity, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override public void onTick(long millisUntilFinished) {

    }

    @Override public void onFinish() {
        RouteMapperActivity.onTimerFinished(this.activity);
        // After cancel the field is set to null, so a later touch-down finds no timer to cancel,
        // while touch-up still calls startCountDownTimer.
        this.activity.countDownTimer.cancel();
        this.activity.countDownTimer = null;
    }
}
