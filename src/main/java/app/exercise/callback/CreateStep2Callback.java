/*
 * Handles the reply to saving the second creation step, whose result shape depends on the mode.
 * Success clears the cached draft and shows a toast. In edit mode the result is the exercise id
 * itself. In create mode the result is an object holding the exercise id and a group id, and the
 * group id is stored on the presenter. Errors toast the message and report id 0, with the last
 * flag false only for code 1.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseCreateRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseCreateStep2Presenter;
import com.netease.nim.demo.config.preference.UserCache;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;

public class CreateStep2Callback extends JsonCallback<Object> {

    public final ExerciseCreateStep2Presenter presenter;

    public CreateStep2Callback(ExerciseCreateStep2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        if (code != 1) {
            presenter.mView.showTaskResult(0, msg, true);
        } else {
            presenter.mView.showTaskResult(0, msg, false);
        }
    }

    @Override
    public void onSuccess(Object result) {
        UserCache.saveExerciseCache("");
        if (presenter.isEditState) {
            AppUtils.showToastText("活动修改成功");
            // In edit mode the result must be a Double, and it is truncated for the view, so 42.0
            // gives id 42. Any other type throws ClassCastException.
            Double exerciseId = (Double) result;
            presenter.mView.showTaskResult(exerciseId.intValue(), null, false);
        } else {
            AppUtils.showToastText("活动创建成功");
            // In create mode the untyped result is serialized back to JSON and parsed again as
            // ExerciseCreateRes, which gives typed access to its fields.
            ExerciseCreateRes res = GsonUtils.fromJson3(GsonUtils.toJson3(result), ExerciseCreateRes.class);
            presenter.wildFireGroupId = res.getWildFireGroupId();
            presenter.mView.showTaskResult(res.getExerciseId(), null, false);
        }
    }

}
