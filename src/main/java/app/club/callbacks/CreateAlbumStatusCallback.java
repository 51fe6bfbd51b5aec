/*
 * Reports an album update's success or failure to the create-album view through onAlbumUpdated;
 * failure first shows the server's description as a toast.
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubCreateAlbumPresenter;

public class CreateAlbumStatusCallback extends SimpleCallback {

    public final ClubCreateAlbumPresenter presenter;

    public CreateAlbumStatusCallback(ClubCreateAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        // No response body is read.
        presenter.mView.onAlbumUpdated(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onAlbumUpdated(false);
    }
}
