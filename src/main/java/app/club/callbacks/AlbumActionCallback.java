/*
 * Relays the outcome of an album request to the album detail view through onAlbumStatus: true on
 * success, false on failure after the server's description is shown as a toast.
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubAlbumDetailPresenter;

public class AlbumActionCallback extends SimpleCallback {

    public final ClubAlbumDetailPresenter presenter;

    public AlbumActionCallback(ClubAlbumDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.onAlbumStatus(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onAlbumStatus(false);
    }
}
