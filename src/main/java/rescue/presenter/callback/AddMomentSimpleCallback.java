/*
 * Works like AddMomentCallback but reports through onCountLoaded, with no append flag and no
 * toast: failure passes false and 0, and success passes true and the returned integer.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.AddRescueMomentPresenter;

import app.http.JsonCallback;

public class AddMomentSimpleCallback extends JsonCallback<Integer> {
    public final AddRescueMomentPresenter presenter;

    public AddMomentSimpleCallback(AddRescueMomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable t) {
        presenter.mView.onCountLoaded(false, 0);
    }

    @Override
    public void onSuccess(Integer id) {
        presenter.mView.onCountLoaded(true, id);
    }
}
