/*
 * Follows the same flow as the main club list callback, but passes list index 1 to setItemsList.
 * setItemsList therefore handles these results as list 1 rather than list 0, on success and on
 * error.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.presenter.ClubListPresenter;

import java.util.List;

import app.http.JsonCallback;

public class ClubOtherListCallback extends JsonCallback<List<ClubInfo>> {

    public final ClubListPresenter presenter;
    /**
     * Passed through as-is to mark whether this response answers a refresh.
     */
    public final boolean refresh;

    public ClubOtherListCallback(ClubListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        presenter.setItemsList(false, refresh, null, 1);
    }

    @Override
    public void onSuccess(List<ClubInfo> t) {
        presenter.setItemsList(true, refresh, t, 1);
    }
}
