/*
 * Passes the outcome of joining a rescue to the view. On success the view gets the returned join
 * request; on failure the message is toasted and the view gets null.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.request.RescueJoinReq;
import com.selreria.crosscountry.seek_help.presenter.RescueJoinPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class RescueJoinCallback extends JsonCallback<RescueJoinReq> {

    public final RescueJoinPresenter presenter;

    public RescueJoinCallback(RescueJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RescueJoinReq joinReq) {
        presenter.mView.onJoinRescue(true, joinReq);
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showToastText(msg);
        presenter.mView.onJoinRescue(false, null);
    }
}
