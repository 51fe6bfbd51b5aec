/*
 * Subscriber for the home screen's advert countdown. Each tick from 1 up writes the remaining
 * count into tvJump, and completion turns advert mode off. Both completion and error unsubscribe
 * the timer subscription held by MyHomeActivity.
 */
package app.listener;

import com.selreria.crosscountry.activity.MyHomeActivity;

import java.util.Locale;

public class MyHomeCountdownSubscriber extends rx.Subscriber<Long> {

    public final MyHomeActivity activity;

    public MyHomeCountdownSubscriber(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long along) {
        // The label shows 4 minus the tick, so ticks 1, 2 and 3 display 3, 2 and 1; tick 0 changes
        // nothing.
        if (along >= 1) {
            activity.tvJump.setText(String.format(Locale.CHINA, "%d | 跳过", (4 - along)));
        }
    }

    @Override
    public void onCompleted() {
        MyHomeActivity.setAdvertMode(activity, false);
        MyHomeActivity.getTimerSubscription(activity).unsubscribe();
    }

    @Override
    public void onError(Throwable t) {
        MyHomeActivity.getTimerSubscription(activity).unsubscribe();
    }

}
