/*
 * Routes a club list response into MyClubPresenter.setItemsList with 1 as the last argument, where
 * MyClubInfoListCallback passes 0.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class MyClubInfoTabListCallback extends JsonCallback<List<ClubInfo>> {

    public final MyClubPresenter presenter;
    public final boolean refresh;

    public MyClubInfoTabListCallback(MyClubPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<ClubInfo> res) {
        presenter.setItemsList(true, refresh, res, 1);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // On failure the same call gets false and null data, with the same refresh flag.
        presenter.setItemsList(false, refresh, null,1);
    }
}
