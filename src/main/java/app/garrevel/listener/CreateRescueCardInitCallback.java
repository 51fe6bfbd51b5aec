/*
 * Handles the init-data request for CreateRescueCardActivity: success stores the parsed
 * InitDataRes on the activity and persists it as JSON in user preferences, while an error shows
 * the server message as a toast.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

public class CreateRescueCardInitCallback extends JsonCallback<InitDataRes> {

    public final CreateRescueCardActivity activity;

    public CreateRescueCardInitCallback(CreateRescueCardActivity activity) {
        this.activity = activity;
    }

    @Override // app.http.JsonCallback
    public void onSuccess(InitDataRes initDataRes) {
        activity.initDataRes = initDataRes;
        // Serializes the value just assigned to the activity, so the saved JSON matches what the
        // screen now uses.
        UserPrefs.setInitData(GsonUtils.toJson3(activity.initDataRes));
    }

    @Override // app.http.JsonCallback
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }

}
