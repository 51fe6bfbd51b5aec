/*
 * Handles the reply to the right check that runs before an activity can be published. Success and
 * error both close the loading dialog first; only a success with hasRight 1 opens the exercise
 * draft dialog.
 */
package app.ui.createdialog.callback;

import com.selreria.crosscountry.bean.ActivityRightBean;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

/**
 *  发布活动的权限校验
 */
public class RightCheckCallback extends JsonCallback<ActivityRightBean> {

    public final CreateDialogActivity activity;

    public RightCheckCallback(CreateDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ActivityRightBean result) {
        activity.dismissLoadingDialog();
        // A null result does nothing more. Any hasRight other than 1 shows a toast saying only the
        // president and officers may publish.
        if (result!=null){
            if (result.getHasRight()==1){
                CreateDialogActivity.accessShowExerciseDraftDialog(activity);
            }else {
                AppUtils.showToastText("会长和干事才可以发布活动");
            }
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // Errors show no message to the user.
        activity.dismissLoadingDialog();
    }
}
