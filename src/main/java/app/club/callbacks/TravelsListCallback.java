/*
 * Routes a travels list response into MyClubPresenter.setItemsList with 0 as the last argument,
 * carrying the refresh flag fixed at construction.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class TravelsListCallback extends JsonCallback<List<HomeTravelsRes>> {

    public final MyClubPresenter presenter;
    public final boolean refresh;

    public TravelsListCallback(MyClubPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<HomeTravelsRes> res) {
        presenter.setItemsList(true, refresh, res, 0);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // On failure the same call gets false and null data instead of the list.
        presenter.setItemsList(false, refresh, null,0);
    }
}
