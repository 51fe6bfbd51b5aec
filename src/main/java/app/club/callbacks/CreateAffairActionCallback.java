/*
 * Reports the result of an affair action to the create-affair view through onActivityRefresh.
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubCreateAffairListPresenter;

public class CreateAffairActionCallback extends SimpleCallback {

    public final ClubCreateAffairListPresenter presenter;

    public CreateAffairActionCallback(ClubCreateAffairListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.onActivityRefresh(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showToast(desc);
        presenter.mView.onActivityRefresh(false);
        // Error code 12 also sends the club ID from the presenter's request to onActivityCount,
        // after the failure has been reported.
        if (code == 12) {
            presenter.mView.onActivityCount(presenter.req.getClubID());
        }
    }
}
