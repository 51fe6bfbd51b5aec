/*
 * Drives the register screen's captcha countdown from RxJava Long ticks, then reselects the label
 * and makes it tappable again with a resend caption once the stream completes.
 */
package app.session.listener;

import com.selreria.crosscountry.session.ui.RegisterActivity;

import java.util.Locale;

import rx.Subscriber;

//重新发送倒计时
public class RegisterCaptchaSubscriber extends Subscriber<Long> {

    public final RegisterActivity activity;

    public RegisterCaptchaSubscriber(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // Unlike the forgot-password version, completion also marks the label selected.
        this.activity.tvGetCaptcha.setSelected(true);
        this.activity.tvGetCaptcha.setFocusable(true);
        this.activity.tvGetCaptcha.setClickable(true);
        this.activity.tvGetCaptcha.setText("重新发送");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long t) {
        // Remaining seconds are 60 minus the tick: t = 0 reads "60S", t = 30 reads "30S".
        this.activity.tvGetCaptcha.setText(String.format(Locale.CHINA, "%dS", 60 - t));
    }

}
