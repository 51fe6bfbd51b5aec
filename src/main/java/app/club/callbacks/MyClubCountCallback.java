/*
 * Stores the club count response on MyClubPresenter without notifying the view.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.ClubCountRes;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

public class MyClubCountCallback extends JsonCallback<ClubCountRes> {

    public final MyClubPresenter presenter;

    public MyClubCountCallback(MyClubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubCountRes res) {
        presenter.clubCountRes = res;
    }

    /**
     * Failures are ignored: there is no toast and no view call, and clubCountRes keeps its
     * previous value.
     */
    @Override
    public void onError(int code, String desc, Throwable t) {

    }
}
