/*
 * Network callback for the guide screen that sets the first-install flag in UserPrefs to true on
 * any successful Boolean response, whatever its value. Errors are ignored, so the stored flag
 * stays as it was.
 */
package app.listener;

import com.selreria.crosscountry.activity.GuideActivity;

import app.http.JsonCallback;
import app.util.UserPrefs;

/**
 * 给guide使用的回调
 */
public class GuideFirstLaunchCallback extends JsonCallback<Boolean> {

    public final GuideActivity activity;

    public GuideFirstLaunchCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        UserPrefs.setFirstInstall(true);
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
    }

}
