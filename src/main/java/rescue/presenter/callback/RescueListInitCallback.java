/*
 * Keeps the init data returned by the server on the presenter and saves it as JSON in UserPrefs.
 * On error the message is only toasted, so the presenter field and the saved copy stay as they
 * were.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.seek_help.presenter.RescueListPresenter;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

public class RescueListInitCallback extends JsonCallback<InitDataRes> {

    public final RescueListPresenter presenter;

    public RescueListInitCallback(RescueListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(InitDataRes initDataRes) {
        presenter.initDataRes = initDataRes;
        // The JSON is built from the presenter field just set, so the field and the saved copy
        // hold the same response.
        UserPrefs.setInitData(GsonUtils.toJson3(presenter.initDataRes));
    }

}
