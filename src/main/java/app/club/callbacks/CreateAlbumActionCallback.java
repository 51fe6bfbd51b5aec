/*
 * Reports whether an album was saved through onAlbumSaved, toasting the error description on
 * failure.
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubCreateAlbumPresenter;

public class CreateAlbumActionCallback extends SimpleCallback {

    public final ClubCreateAlbumPresenter presenter;

    public CreateAlbumActionCallback(ClubCreateAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.onAlbumSaved(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onAlbumSaved(false);
        // Error code 12 additionally calls onAlbumCleared, after the failed save has been
        // reported.
        if (code == 12) {
            presenter.mView.onAlbumCleared();
        }
    }
}
