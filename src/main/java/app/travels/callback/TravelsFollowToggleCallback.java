/*
 * Flips the follow state held in the presenter's loaded travel details after the server confirms,
 * keeps the follower count in step, and posts the new state on the default EventBus.
 */
package app.travels.callback;

import app.http.SimpleCallback;
import app.model.PairHolder;
import app.util.AppUtils;

import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

import org.greenrobot.eventbus.EventBus;

public class TravelsFollowToggleCallback extends SimpleCallback {
    public final TravelsDetailsPresenter presenter;

    public TravelsFollowToggleCallback(TravelsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int r) {
        int followStatus = presenter.travelsDetailsRes.getFollowStatus();
        int followCount = presenter.travelsDetailsRes.getFollowCount();
        // Status 1 becomes 0 with the count minus one; any other status becomes 1 with the count
        // plus one. For example, status 1 with a count of 10 becomes 0 with 9.
        if (followStatus == 1) {
            presenter.travelsDetailsRes.setFollowStatus(0);
            presenter.travelsDetailsRes.setFollowCount(followCount - 1);
            PairHolder p = new PairHolder(presenter.travelsId, 0);
            // The PairHolder carries the travel id and the new status, 0 here.
            EventBus.getDefault().post(p);
        } else {
            presenter.travelsDetailsRes.setFollowStatus(1);
            presenter.travelsDetailsRes.setFollowCount(followCount + 1);
            PairHolder p = new PairHolder(presenter.travelsId, 1);
            EventBus.getDefault().post(p);
        }
        presenter.mView.hideProgress();
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        // The progress indicator is hidden on failure as well as on success.
        presenter.mView.hideProgress();
    }
}
