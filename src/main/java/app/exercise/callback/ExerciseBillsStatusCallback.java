/*
 * Reports a bills status update through the view's onInviteSent. It passes true on success,
 * whatever Integer the server returned, and false after toasting the error message. Nothing is
 * stored on the presenter.
 */
package app.exercise.callback;

import com.selreria.crosscountry.exercise.presenter.ExerciseBillsPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ExerciseBillsStatusCallback extends JsonCallback<Integer> {

    public final ExerciseBillsPresenter presenter;

    public ExerciseBillsStatusCallback(ExerciseBillsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.onInviteSent(false);
    }

    @Override
    public void onSuccess(Integer result) {
        presenter.mView.onInviteSent(true);
    }

}
