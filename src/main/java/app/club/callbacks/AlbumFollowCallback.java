/*
 * Handles the follow request from the album detail screen: success shows a toast, reports through
 * onDeleteResult and posts an IntPoint carrying the album owner's user ID on the default EventBus.
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import app.user.model.IntPoint;
import com.selreria.crosscountry.club.presenter.ClubAlbumDetailPresenter;

public class AlbumFollowCallback extends SimpleCallback {

    public final ClubAlbumDetailPresenter presenter;

    public AlbumFollowCallback(ClubAlbumDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        AppUtils.showSuccessToast((CharSequence) "关注成功");
        presenter.mView.onDeleteResult(true);
        // isFollowing is reset on both success and failure.
        presenter.isFollowing = false;
        // This reads mAlbumDetailRes, so the album detail must already be loaded when a follow
        // succeeds.
        IntPoint point = new IntPoint(1, presenter.mAlbumDetailRes.getUserID());
        org.greenrobot.eventbus.EventBus.getDefault().post(point);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        presenter.mView.onDeleteResult(false);
        AppUtils.showErrorToast((CharSequence) desc);
        presenter.isFollowing = false;
    }
}
