/*
 * Drives the verification-code button of CreateRescueCardActivity from a stream of Long ticks:
 * each tick shows the seconds left, and completion resets the label and makes the button focusable
 * and clickable.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;

import java.util.Locale;

public class CountdownSubscriber extends rx.Subscriber<Long> {

    public final CreateRescueCardActivity activity;

    public CountdownSubscriber(CreateRescueCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.tvRescueSetCode.setFocusable(true);
        activity.tvRescueSetCode.setClickable(true);
        activity.tvRescueSetCode.setText("获取验证码");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long tick) {
        // Seconds left are 60 minus the tick, so tick 0 shows "60S" and tick 59 shows "1S".
        activity.tvRescueSetCode.setText(String.format(Locale.CHINA, "%dS", 60 - tick));
    }

}
