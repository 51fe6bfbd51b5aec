/*
 * Forwards a positive unread count to the view. Zero, negative counts and errors are all ignored.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.JsonCallback;

/** 未读数量 */
public class UnreadCountCallback extends JsonCallback<Integer> {
    public final GarreVelDetailsPresenter presenter;

    public UnreadCountCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
    }

    @Override
    public void onSuccess(Integer integer) {
        // For example, 3 calls onCountUpdated(3), while 0 does nothing.
        if (integer > 0) {
            presenter.mView.onCountUpdated(integer);
        }
    }
}
