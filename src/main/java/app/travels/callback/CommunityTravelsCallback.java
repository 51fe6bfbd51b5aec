/*
 * Stores a page of community travel entries on the presenter and reports the refresh state to the
 * view. With refresh true, the page is added to the presenter's list, or becomes that list if none
 * exists; with refresh false, it replaces the list.
 */
package app.travels.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.travels.presenter.CommunityTravelsPresenter;

import java.util.List;

public class CommunityTravelsCallback extends JsonCallback<List<ExerciseListInfoRes>> {
    public final CommunityTravelsPresenter presenter;
    public final boolean refresh;

    public CommunityTravelsCallback(CommunityTravelsPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> r) {
        if (refresh) {
            if (presenter.infoResList == null) {
                // The received list object itself is kept, so later pages are appended into it.
                presenter.infoResList = r;
            } else {
                presenter.infoResList.addAll(r);
            }
        } else {
            presenter.infoResList = r;
        }
        presenter.mView.showRefreshState(true, refresh);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        // The same refresh flag is passed back on failure, so the view knows which kind of load
        // failed.
        presenter.mView.showRefreshState(false, refresh);
    }
}
