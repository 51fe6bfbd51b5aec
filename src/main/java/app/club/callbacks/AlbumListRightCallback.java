/*
 * Passes the user's club rights to the album list view, or null with a false flag after an error
 * toast when the request fails.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.presenter.ClubAlbumListPresenter;

public class AlbumListRightCallback extends JsonCallback<ClubUserRightRes> {

    public final ClubAlbumListPresenter presenter;

    public AlbumListRightCallback(ClubAlbumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubUserRightRes res) {
        // The response is handed over unchanged; the presenter keeps no copy.
        presenter.mView.onRightsLoaded(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showErrorToast((CharSequence) desc);
        presenter.mView.onRightsLoaded(false, null);
    }
}
