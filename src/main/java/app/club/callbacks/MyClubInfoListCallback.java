/*
 * Routes a club list response into MyClubPresenter.setItemsList with 0 as the last argument,
 * carrying the refresh flag fixed at construction.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class MyClubInfoListCallback extends JsonCallback<List<ClubInfo>> {

    public final MyClubPresenter presenter;
    public final boolean refresh;

    public MyClubInfoListCallback(MyClubPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<ClubInfo> res) {
        presenter.setItemsList(true, refresh, res, 0);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // On failure the same call gets false and null data instead of the list.
        presenter.setItemsList(false, refresh, null, 0);
    }
}
