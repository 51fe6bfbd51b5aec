/*
 * On success, calls onTravelsChanged on the detail presenter's view and ignores the Integer
 * payload. An error only shows errStr as an error toast.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

public class ClubExitCallback extends JsonCallback<Integer> {

    public final ClubDetailPresenter presenter;

    public ClubExitCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The view gets no failure call here, so it keeps whatever state it had.
     */
    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        AppUtils.showErrorToast((CharSequence) errStr);
    }

    @Override
    public void onSuccess(Integer data) {
        presenter.mView.onTravelsChanged();
    }
}
