/*
 * Countdown timer for the navigation screen that does nothing on ticks and, on finish, notifies
 * the activity and then cancels and clears the activity's timer field.
 */
package app.route.listener;

import android.os.CountDownTimer;

import com.selreria.crosscountry.route.ui.RouteNavigationActivity;

/**
 * 导航页倒计时器.
 */
public class RouteNavigationCountDownTimer extends CountDownTimer {
    public final RouteNavigationActivity activity;

    public RouteNavigationCountDownTimer(RouteNavigationActivity activity, long total, long interval) {
        super(total, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * The activity callback runs first; cancel and null-out follow, and activity.countDownTimer
     * must be non-null at this point.
     */
    @Override
    public void onFinish() {
        RouteNavigationActivity.onCountDownFinished(activity);

        activity.countDownTimer.cancel();
        activity.countDownTimer = null;
    }
}
