/*
 * A second subscriber of the same form: it ignores the Long it receives and starts
 * RouteDetailActivity using the intent captured at construction.
 */
package app.listener;

import android.content.Intent;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;

import app.http.ErrorSubscriber;

public class MyHomeRouteSubscriber2 extends ErrorSubscriber<Long> {

    public final Intent intent;
    public final MyHomeActivity activity;

    public MyHomeRouteSubscriber2(MyHomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onNext(Long aLong) {
        // Each onNext starts the detail screen, so the number of emissions decides how often it
        // opens.
        RouteDetailActivity.startRouteDetailWithIntent(activity, intent);
    }

}
