/*
 * Handles a successful follow of a travel note's author. It shows a toast, tells the view, clears
 * the presenter's isFollowing flag and posts the followed user's id on the default EventBus.
 */
package app.travels.callback;

import app.http.SimpleCallback;
import app.user.model.IntPoint;
import app.util.AppUtils;

import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

import org.greenrobot.eventbus.EventBus;

public class TravelsFollowCallback extends SimpleCallback {
    public final TravelsDetailsPresenter presenter;

    public TravelsFollowCallback(TravelsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int r) {
        AppUtils.showToast("关注成功");
        presenter.mView.onCommentSent(true, null);
        // isFollowing is cleared on success and on error alike.
        presenter.isFollowing = false;
        // travelsDetailsRes must already be loaded; the posted IntPoint holds 1 and the author's
        // user id.
        IntPoint holder = new IntPoint(1, presenter.travelsDetailsRes.getUserID());
        EventBus.getDefault().post(holder);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.onCommentSent(false, msg);
        AppUtils.showErrorToast(msg);
        presenter.isFollowing = false;
    }
}
