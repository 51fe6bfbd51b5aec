/*
 * Handles the reply to a praise request on the travel detail screen. Both outcomes clear the
 * presenter's isPraising flag as their last step. Success also refreshes the follow status and
 * turns the refresh indicator on. It then posts a UserHolder event on the default EventBus
 * carrying the travel id, the current user's id and image, and the travel's praise status.
 */
package app.travels.callback;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

import app.http.SimpleCallback;
import app.model.UserHolder;
import app.util.AppUtils;
import app.util.UserPrefs;

public class PraiseObserver extends SimpleCallback {

    public final TravelsDetailsPresenter presenter;

    public PraiseObserver(TravelsDetailsPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        AppUtils.showErrorToast((CharSequence) msg);
        presenter.mView.showRefreshing(false);
        presenter.isPraising = false;
    }

    @Override
    public void onSuccess(int value) {
        // This runs before the event is built, so the posted praise status is whatever the
        // presenter holds after this call.
        presenter.updateFollowStatus();
        presenter.mView.showRefreshing(true);
        // Broadcast the new praise state together with the current user
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserHolder(presenter.travelsDetailsRes.getId(), new ColumnItemListRes.UserInfo(UserPrefs.getUserId(), UserPrefs.getImageUrl()), presenter.travelsDetailsRes.getPariseStatus()));
        presenter.isPraising = false;
    }
}
