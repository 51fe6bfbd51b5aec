/*
 * Hands the loaded ClubAlbumActivityRes list to the create-album presenter's view through
 * onAlbumListLoaded; on failure it toasts the description and passes false with null.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import app.club.view.ClubAlbumEditView;
import com.selreria.crosscountry.bean.ClubAlbumActivityRes;
import com.selreria.crosscountry.club.presenter.ClubCreateAlbumPresenter;

import java.util.List;

public class CreateAlbumActivityCallback extends JsonCallback<List<ClubAlbumActivityRes>> {

    public final ClubCreateAlbumPresenter presenter;

    public CreateAlbumActivityCallback(ClubCreateAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ClubAlbumActivityRes> res) {
        // The presenter keeps no copy; only the view holds the list.
        presenter.mView.onAlbumListLoaded(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onAlbumListLoaded(false, null);
    }
}
