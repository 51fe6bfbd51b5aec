/*
 * Turns a stream of RxJava Long ticks into a seconds countdown on the forgot-password captcha
 * label, then makes the label tappable again with a resend caption when the stream completes.
 */
package app.session.listener;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;

import java.util.Locale;

import rx.Subscriber;

//重新发送倒计时
public class ForgetPasswordCaptchaSubscriber extends Subscriber<Long> {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordCaptchaSubscriber(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Focusable and clickable are switched back on here; onNext never changes them.
     */
    @Override
    public void onCompleted() {
        this.activity.tvGetCaptcha.setFocusable(true);
        this.activity.tvGetCaptcha.setClickable(true);
        this.activity.tvGetCaptcha.setText("重新发送");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long t) {
        // The label shows 60 minus the tick, so t = 0 reads "60S" and t = 59 reads "1S".
        this.activity.tvGetCaptcha.setText(String.format(Locale.CHINA, "%dS", 60 - t));
    }

}
