/*
 * Reports a praise request's outcome to the view. On error it first rewrites the detail's
 * praiseStatus.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.RescueDetailPresenter;

import app.http.SimpleCallback;

public class RescuePraiseCallback extends SimpleCallback {

    public final RescueDetailPresenter presenter;

    public RescuePraiseCallback(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        // Undo the local praise toggle
        presenter.mRescueDetailsRes.praiseStatus = !presenter.isUserPrise() ? 1 : 0;
        presenter.mView.onPraiseResult(false);
    }

    @Override
    public void onSuccess(int t) {
        presenter.mView.onPraiseResult(true);
    }
}
