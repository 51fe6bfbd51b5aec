/*
 * Handles the album detail response for ClubAlbumDetailPresenter, storing it on the presenter and
 * telling the view whether loading worked.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.AlbumDetailRes;
import com.selreria.crosscountry.club.presenter.ClubAlbumDetailPresenter;
import com.netease.nim.demo.MyApplication;

public class AlbumDetailCallback extends JsonCallback<AlbumDetailRes> {

    public final ClubAlbumDetailPresenter presenter;

    public AlbumDetailCallback(ClubAlbumDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AlbumDetailRes res) {
        // The response is stored before the view is notified and before the rights request, so
        // both can read it from the presenter.
        presenter.mAlbumDetailRes = res;
        presenter.mView.onAlbumDetailLoaded(true, res);
        // User rights for the album's club are fetched only for a logged-in user.
        if (MyApplication.getInstance().isLogin()) {
            presenter.setUserRightList(res.getClubID());
        }
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onAlbumDetailLoaded(false, null);
    }
}
