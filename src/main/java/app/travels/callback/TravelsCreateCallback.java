/*
 * Finishes creating a travel note: the id it gets back is kept on the presenter, and the view is
 * told whether creation worked.
 */
package app.travels.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.travels.presenter.TravelsCreatePresenter;

public class TravelsCreateCallback extends JsonCallback<Integer> {
    public final TravelsCreatePresenter presenter;

    public TravelsCreateCallback(TravelsCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer r) {
        // The new id is stored before showLocating(true) so the view can read travelsID there.
        presenter.travelsID = r;
        presenter.mView.showLocating(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // On failure the server message is shown before the view is told, and travelsID is left
        // unchanged.
        AppUtils.showToastText(msg);
        presenter.mView.showLocating(false);
    }
}
