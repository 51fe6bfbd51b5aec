/*
 * Returns a ClubAddAlbumReq parsed from the response to the create-album view through
 * onAddAlbumResult, or null with false after toasting the error description.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.request.ClubAddAlbumReq;
import com.selreria.crosscountry.club.presenter.ClubCreateAlbumPresenter;

public class CreateAlbumReqCallback extends JsonCallback<ClubAddAlbumReq> {

    public final ClubCreateAlbumPresenter presenter;

    public CreateAlbumReqCallback(ClubCreateAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubAddAlbumReq res) {
        // The response arrives as a request object and is forwarded unchanged.
        presenter.mView.onAddAlbumResult(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onAddAlbumResult(false, null);
    }
}
