/*
 * Reports a follow request's outcome to the view. On error it also rewrites the detail's
 * followStatus before reporting failure.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.RescueDetailPresenter;

import app.http.SimpleCallback;

public class RescueFollowCallback extends SimpleCallback {

    public final RescueDetailPresenter presenter;

    public RescueFollowCallback(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        // Undo the local follow toggle
        presenter.mRescueDetailsRes.followStatus = !presenter.isUserFollow() ? 1 : 0;
        presenter.mView.onFollowResult(false);
    }

    @Override
    public void onSuccess(int t) {
        presenter.mView.onFollowResult(true);
    }
}
