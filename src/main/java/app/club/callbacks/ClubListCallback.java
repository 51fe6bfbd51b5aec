/*
 * Forwards the club list result to ClubListPresenter.setItemsList with list index 0. It passes
 * success, the refresh flag, and either the clubs or null on error.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.presenter.ClubListPresenter;

import java.util.List;

import app.http.JsonCallback;

public class ClubListCallback extends JsonCallback<List<ClubInfo>> {

    public final ClubListPresenter presenter;
    /**
     * Carried through unchanged so setItemsList knows whether this response belongs to a refresh.
     */
    public final boolean refresh;

    public ClubListCallback(ClubListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        presenter.setItemsList(false, refresh, null, 0);
    }

    @Override
    public void onSuccess(List<ClubInfo> t) {
        presenter.setItemsList(true, refresh, t, 0);
    }
}
