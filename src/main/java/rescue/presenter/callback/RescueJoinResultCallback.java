/*
 * Reports through onStarted whether the join result call succeeded, without inspecting the
 * returned integer. Errors are also toasted.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.RescueJoinPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class RescueJoinResultCallback extends JsonCallback<Integer> {

    public final RescueJoinPresenter presenter;

    public RescueJoinResultCallback(RescueJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showToastText(msg);
        presenter.mView.onStarted(false);
    }

    @Override
    public void onSuccess(Integer integer) {
        presenter.mView.onStarted(true);
    }
}
