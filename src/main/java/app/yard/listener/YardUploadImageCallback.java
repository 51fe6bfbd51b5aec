/*
 * Handles the image upload response. Both outcomes close the loading dialog and show a fixed
 * toast, but only success finishes the activity, so after an error the user stays on the screen to
 * retry.
 */
package app.yard.listener;

import com.selreria.crosscountry.yard.ui.activity.YardUploadImageActivity;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class YardUploadImageCallback extends SimpleCallback {

    public final YardUploadImageActivity activity;

    public YardUploadImageCallback(YardUploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message, Throwable error) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("添加失败,请重试！！！");
    }

    @Override
    public void onSuccess(int result) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("添加成功");
        activity.finish();
    }
}
