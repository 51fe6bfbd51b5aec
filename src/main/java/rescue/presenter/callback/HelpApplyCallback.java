/*
 * Reports an apply request for the list item at the stored position. Success passes that position
 * to onPageChanged. Failure shows the error as a toast and passes -1 instead.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.GarreVelListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class HelpApplyCallback extends JsonCallback<Object> {
    public final GarreVelListPresenter presenter;
    public final int position;

    public HelpApplyCallback(GarreVelListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(int code, String error, Throwable t) {
        // The cast selects the CharSequence overload of showToast.
        AppUtils.showToast((CharSequence) error);
        presenter.mView.onPageChanged(false, -1);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.mView.onPageChanged(true, position);
    }
}
