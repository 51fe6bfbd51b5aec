/*
 * Runs the login captcha resend countdown from an RxJava stream of Long ticks. While the captcha
 * label is visible, each tick shows the remaining seconds, locks the username field and calls
 * setFromOauth(true). Completion unlocks both views and calls setFromOauth(false), and an error
 * also calls setFromOauth(false).
 */
package app.session.listener;

import android.view.View;

import com.selreria.crosscountry.session.ui.LoginActivity;

import java.util.Locale;

import rx.Subscriber;

//重新发送倒计时
public class LoginCaptchaSubscriber extends Subscriber<Long> {

    public final LoginActivity activity;

    public LoginCaptchaSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // A null label reference makes completion a no-op, which also skips the
        // setFromOauth(false) call below.
        if (null == this.activity.tvLoginCaptcha) {
            return;
        }
        LoginActivity.setFromOauth(activity, false);
        this.activity.tvLoginCaptcha.setSelected(true);
        this.activity.tvLoginCaptcha.setFocusable(true);
        this.activity.tvLoginCaptcha.setClickable(true);
        this.activity.tvLoginCaptcha.setText("重新发送");
        // Restores focusability, touch focus and the enabled state that onNext cleared on the
        // username field.
        this.activity.etUsername.setFocusable(true);
        this.activity.etUsername.setFocusableInTouchMode(true);
        this.activity.etUsername.setEnabled(true);
    }

    @Override
    public void onError(Throwable e) {
        LoginActivity.setFromOauth(activity, false);
    }

    @Override
    public void onNext(Long t) {
        // Ticks that arrive while the label is hidden or gone change nothing, including the
        // setFromOauth call.
        if (this.activity.tvLoginCaptcha.getVisibility() == View.VISIBLE) {
            LoginActivity.setFromOauth(activity, true);
            this.activity.tvLoginCaptcha.setSelected(false);
            // With t = 0 the label reads "60S"; with t = 45 it reads "15S".
            this.activity.tvLoginCaptcha.setText(String.format(Locale.CHINA, "%dS", 60 - t));
            this.activity.etUsername.setFocusable(false);
            this.activity.etUsername.setEnabled(false);
        }
    }

}
