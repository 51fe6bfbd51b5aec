/*
 * Reports a create-card request to the view through setLoading, passing true on success and false
 * on failure; the returned integer is ignored.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.CreateRescueCardPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class CreateRescueCardCallback extends JsonCallback<Integer> {
    public final CreateRescueCardPresenter presenter;

    public CreateRescueCardCallback(CreateRescueCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable t) {
        // On failure the server's error text is also shown as a toast.
        presenter.mView.setLoading(false);
        AppUtils.showToastText(error);
    }

    @Override
    public void onSuccess(Integer o) {
        presenter.mView.setLoading(true);
    }
}
