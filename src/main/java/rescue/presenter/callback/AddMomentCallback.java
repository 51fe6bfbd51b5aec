/*
 * Reports an add-moment request to the presenter's view, passing through the append flag given at
 * construction unchanged. Failure shows the server error as a toast and reports id 0, and success
 * reports the returned id.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.AddRescueMomentPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class AddMomentCallback extends JsonCallback<Integer> {
    public final AddRescueMomentPresenter presenter;
    public final boolean append;

    public AddMomentCallback(AddRescueMomentPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        AppUtils.showToastText(error);
        presenter.mView.onPageLoaded(false, 0, append);
    }

    @Override
    public void onSuccess(Integer id) {
        presenter.mView.onPageLoaded(true, id, append);
    }
}
