/*
 * Keeps the club count response on ClubListPresenter for later reads. Errors are ignored, so
 * clubCountRes keeps whatever value it held before the request.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubCountRes;
import com.selreria.crosscountry.club.presenter.ClubListPresenter;

import app.http.JsonCallback;

public class ClubCountCallback extends JsonCallback<ClubCountRes> {

    public final ClubListPresenter presenter;

    public ClubCountCallback(ClubListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubCountRes t) {
        presenter.clubCountRes = t;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        /* does nothing */
    }
}
