/*
 * Reports the result of a praise action on the travel details screen to its view.
 */
package app.travels.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

public class TravelsActionCallback extends JsonCallback<Integer> {
    public final TravelsDetailsPresenter presenter;
    public final int position;

    public TravelsActionCallback(TravelsDetailsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Integer r) {
        // The position given at creation is sent back, so the view knows which item was praised.
        presenter.mView.onPraiseResult(true, position);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
        // On failure the view is told position 0, not the position given at creation.
        presenter.mView.onPraiseResult(false, 0);
    }
}
