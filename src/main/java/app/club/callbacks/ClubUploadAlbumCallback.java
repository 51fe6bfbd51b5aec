/*
 * Reports an album upload's outcome to the upload view through onSettingResult, showing the
 * server's description as a toast first when it fails.
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubUploadAlbumPresenter;

public class ClubUploadAlbumCallback extends SimpleCallback {

    public final ClubUploadAlbumPresenter presenter;

    public ClubUploadAlbumCallback(ClubUploadAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        // No response data is read; only the success flag reaches the view.
        presenter.mView.onSettingResult(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onSettingResult(false);
    }
}
