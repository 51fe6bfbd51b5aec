/*
 * Touch handler that pauses and restarts the route mapper's countdown around each touch on the
 * map.
 */
package app.route.listener;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;

public class RouteMapperTouchListener implements AMap.OnMapTouchListener {
    public final RouteMapperActivity activity;

    public RouteMapperTouchListener(RouteMapperActivity activity){
        this.activity = activity;
    }

    // Cancels the running countdown on touch down and starts it again on touch up.
    @Override public void onTouch(MotionEvent motionEvent) {
        // Only DOWN and UP are handled; a gesture ending in CANCEL instead of UP leaves the timer
        // stopped.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // With no timer set, touch-down does nothing.
                if (this.activity.countDownTimer != null) {
                    this.activity.countDownTimer.cancel();
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Called on every UP, even when no timer was running at DOWN.
                this.activity.startCountDownTimer();
                break;
        }
    }
}
