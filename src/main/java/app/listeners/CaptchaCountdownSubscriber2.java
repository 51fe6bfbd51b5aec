/*
 * Drives the captcha button's countdown label on the password screen from a stream of tick counts.
 * When the stream completes, it re-enables the button and restores its request label.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity;

import java.util.Locale;

import rx.Subscriber;

public class CaptchaCountdownSubscriber2 extends Subscriber<Long> {

    public final ModifyPasswordActivity activity;

    public CaptchaCountdownSubscriber2(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        // Shows the seconds left as 60 minus the tick, so tick 5 reads "55S".
        activity.tvGetCaptcha.setText(String.format(Locale.CHINA, "%dS", 60 - aLong));
    }

    @Override
    public void onCompleted() {
        activity.tvGetCaptcha.setFocusable(true);
        activity.tvGetCaptcha.setClickable(true);
        activity.tvGetCaptcha.setText("获取验证码");
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
