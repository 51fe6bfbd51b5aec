/*
 * Stops the login activity's location service each time a Long arrives; the emitted value itself
 * is ignored.
 */
package app.session.listener;

import com.selreria.crosscountry.route.MyLocationService;
import com.selreria.crosscountry.session.ui.LoginActivity;

import app.http.ErrorSubscriber;

public class LoginLocationObserver extends ErrorSubscriber<Long> {

    public final LoginActivity activity;

    public LoginLocationObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        MyLocationService.stopLocating(activity);
    }
}
