/*
 * Handles the reply to a garage-add request: a result of 0 is broadcast on the default EventBus as
 * an AddGarageEvent carrying the presenter's activity, and errors show their message as a toast.
 */
package app.login.callback;

import com.selreria.crosscountry.session.presenter.LoginPresenter;
import com.netease.nim.uikit.event.AddGarageEvent;

import app.http.JsonCallback;
import app.util.AppUtils;

public class GarageAddCallback extends JsonCallback<Integer> {
    public final LoginPresenter presenter;

    public GarageAddCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        AppUtils.showToast((CharSequence) errorMsg);
    }

    @Override
    public void onSuccess(Integer integer) {
        // Only 0 posts the event; a reply of 1, for example, reaches this method but nothing is
        // posted, so subscribers never hear of it.
        if (integer.intValue() == 0) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AddGarageEvent(presenter.activity));
        }
    }
}
