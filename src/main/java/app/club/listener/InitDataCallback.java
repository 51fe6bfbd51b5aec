/*
 * Stores the fetched setup data on the create screen, saves it as JSON in user preferences and,
 * when it is not null, copies its category list into the activity. Errors only show the message.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.club.activity.ClubCreateActivity;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

public class InitDataCallback extends JsonCallback<InitDataRes> {
    public final ClubCreateActivity activity;

    public InitDataCallback(ClubCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(InitDataRes data) {
        ClubCreateActivity.setInitData(activity, data);
        // Serializes the value just stored on the activity, so the preferences and the screen hold
        // the same data.
        UserPrefs.setInitData(GsonUtils.toJson3(ClubCreateActivity.getInitData(activity)));
        if (ClubCreateActivity.getInitData(activity) != null) {
            ClubCreateActivity.setCategoryList(activity, ClubCreateActivity.getInitData(activity).categoryList);
        }
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
    }
}
