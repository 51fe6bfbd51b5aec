/*
 * Handles the create-community request. Success toasts a fixed message, overwrites the cached
 * community entry and closes the screen. Errors toast the server message. Both paths hide the
 * loading dialog, and onFinish hides it as well.
 */
package app.community.callback2;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.netease.nim.demo.config.preference.UserCache;

public class CreateCommunityCallback extends SimpleCallback {

    public final CommunityCreateActivity activity;

    public CreateCommunityCallback(CommunityCreateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int errorNo, String errorMsg, Throwable throwable) {
        AppUtils.showToastText(errorMsg);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(int errorNo) {
        AppUtils.showToastText("创建成功");
        // The cache entry is replaced before finish runs, so the write happens before the screen
        // goes away.
        UserCache.saveCommunityCache("");
        activity.dismissLoadingDialog();
        activity.finish();
    }

}
