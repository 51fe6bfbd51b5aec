/*
 * Updates the captcha button from a stream of Long ticks: each tick shows the seconds remaining,
 * and completion makes it focusable and clickable again with a re-fetch label. Errors are ignored,
 * leaving the last label shown.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.ModifyMobileActivity;

import java.util.Locale;

public class CaptchaCountdownSubscriber extends rx.Subscriber<Long> {
    public final ModifyMobileActivity activity;

    public CaptchaCountdownSubscriber(ModifyMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.tvGetCaptcha.setFocusable(true);
        activity.tvGetCaptcha.setClickable(true);
        activity.tvGetCaptcha.setText("重新获取");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long elapsed) {
        // Shows the seconds left of the 60-second countdown
        activity.tvGetCaptcha.setText(String.format(Locale.CHINA, "%dS", 60 - elapsed));
    }
}
