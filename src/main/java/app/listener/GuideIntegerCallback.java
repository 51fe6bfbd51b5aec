/*
 * Network callback that saves the returned integer tag state to UserPrefs. On error nothing is
 * written, so any earlier value remains.
 */
package app.listener;

import com.selreria.crosscountry.activity.GuideActivity;

import app.http.JsonCallback;
import app.util.UserPrefs;

public class GuideIntegerCallback extends JsonCallback<Integer> {

    public final GuideActivity activity;

    public GuideIntegerCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer hasTag) {
        // GuideSubmitListener branches on this value: -1 triggers a reload of the init config, and
        // 1 goes straight home.
        UserPrefs.setKeyHasTag(hasTag);
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
    }

}
