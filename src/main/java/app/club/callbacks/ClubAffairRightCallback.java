/*
 * Forwards the user's club rights to the affair view through onRightsLoaded, passing null and
 * false after an error toast when the request fails.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.presenter.ClubAffairPresenter;

public class ClubAffairRightCallback extends JsonCallback<ClubUserRightRes> {

    public final ClubAffairPresenter presenter;

    public ClubAffairRightCallback(ClubAffairPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubUserRightRes res) {
        // The presenter keeps no copy of the rights; only the view receives them.
        presenter.mView.onRightsLoaded(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showErrorToast((CharSequence) desc);
        presenter.mView.onRightsLoaded(false, null);
    }
}
