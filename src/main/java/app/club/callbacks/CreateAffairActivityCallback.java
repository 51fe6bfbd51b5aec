/*
 * Passes the club's activity list to the create-affair view through onActivityListLoaded, or null
 * with false after a toast of the error description.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import app.club.view.ClubAlbumActivityView;
import com.selreria.crosscountry.bean.ClubAlbumActivityRes;
import com.selreria.crosscountry.club.presenter.ClubCreateAffairListPresenter;

import java.util.List;

public class CreateAffairActivityCallback extends JsonCallback<List<ClubAlbumActivityRes>> {

    public final ClubCreateAffairListPresenter presenter;

    public CreateAffairActivityCallback(ClubCreateAffairListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ClubAlbumActivityRes> res) {
        // The list is handed over as received, null included; the presenter stores nothing.
        presenter.mView.onActivityListLoaded(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onActivityListLoaded(false, null);
    }
}
