/*
 * Handles the reply to saving the first creation step. Success clears the cached exercise draft,
 * shows a toast that differs between edit and create mode, and passes the returned id to the view.
 * Errors toast the message and report id 0.
 */
package app.exercise.callback;

import com.selreria.crosscountry.exercise.presenter.ExerciseCreateStep1Presenter;
import com.netease.nim.demo.config.preference.UserCache;

import app.http.JsonCallback;
import app.util.AppUtils;

public class CreateStep1Callback extends JsonCallback<Integer> {

    public final ExerciseCreateStep1Presenter presenter;

    public CreateStep1Callback(ExerciseCreateStep1Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        // Error code 1 is the only code reported with false as the last flag; every other code
        // passes true.
        if (code != 1) {
            presenter.mView.showCreateResult(0, msg, true);
        } else {
            presenter.mView.showCreateResult(0, msg, false);
        }
    }

    @Override
    public void onSuccess(Integer result) {
        // The cached draft is replaced with an empty string only after the server has accepted the
        // data.
        UserCache.saveExerciseCache("");
        if (presenter.isEditState) {
            AppUtils.showToastText("活动修改成功");
        } else {
            AppUtils.showToastText("活动创建成功");
        }
        presenter.mView.showCreateResult(result, null, false);
    }

}
