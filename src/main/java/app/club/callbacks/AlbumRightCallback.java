/*
 * Stores the user's rights on ClubAlbumDetailPresenter and reports through onWriteResult whether
 * they loaded.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.presenter.ClubAlbumDetailPresenter;

public class AlbumRightCallback extends JsonCallback<ClubUserRightRes> {

    public final ClubAlbumDetailPresenter presenter;

    public AlbumRightCallback(ClubAlbumDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubUserRightRes res) {
        // Only the rights field of the response is kept; on failure presenter.rights keeps its
        // previous value.
        presenter.rights = res.getRights();
        presenter.mView.onWriteResult(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showErrorToast((CharSequence) desc);
        presenter.mView.onWriteResult(false);
    }
}
