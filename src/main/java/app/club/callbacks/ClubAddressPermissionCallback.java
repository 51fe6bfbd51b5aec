/*
 * Stores the server's answer on whether the club address may be edited on the re-edit presenter. A
 * failure only shows the server message as a toast.
 */
package app.club.callbacks;

import com.selreria.crosscountry.club.presenter.ClubInfoReeditPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ClubAddressPermissionCallback extends JsonCallback<Integer> {

    public final ClubInfoReeditPresenter presenter;

    public ClubAddressPermissionCallback(ClubInfoReeditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        AppUtils.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Integer t) {
        // Only an exact 1 grants permission; null, 0 or any other number gives false.
        presenter.canUpdateAddress = t != null && t == 1;
    }

}
