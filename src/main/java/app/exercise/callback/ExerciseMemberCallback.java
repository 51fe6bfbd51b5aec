/*
 * Passes the registered user list from a member response to the task view's showManagers. An error
 * toasts the message and passes false with a null list. The presenter keeps no copy of the list.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseTaskPresenter;

import app.exercise.callback2.ExerciseMemberManagerView;
import app.http.JsonCallback;
import app.util.AppUtils;

//报名成员
public class ExerciseMemberCallback extends JsonCallback<ExerciseMemberRes> {

    public final ExerciseTaskPresenter presenter;

    public ExerciseMemberCallback(ExerciseTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExerciseMemberRes result) {
        presenter.mView.showManagers(true, result.getListActivitiyUser());
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showManagers(false, null);
    }

}
