/*
 * Reports the result of a join request on a help detail screen to the view. It passes along the
 * HelpUserInfo given at construction, so the view knows which user the result concerns.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.bean.request.RescueJoinReq;
import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.JsonCallback;

public class GarreVelJoinCallback extends JsonCallback<RescueJoinReq> {

    public final GarreVelDetailsPresenter presenter;
    public final HelpUserInfo info;

    public GarreVelJoinCallback(GarreVelDetailsPresenter presenter, HelpUserInfo userInfo) {
        this.presenter = presenter;
        this.info = userInfo;
    }

    @Override
    public void onSuccess(RescueJoinReq joinReq) {
        presenter.mView.onJoinResult(true, info, joinReq);
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        // The error code and message are dropped, so the view only gets false and a null request.
        presenter.mView.onJoinResult(false, info, null);
    }
}
