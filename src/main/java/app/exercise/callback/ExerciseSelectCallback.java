/*
 * Stores the exercise list from the server on the presenter by reference and reports the result
 * through showSwitchResult. The second argument is false in both outcomes. Errors toast the
 * message and keep any earlier list.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseSelectPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ExerciseSelectCallback extends JsonCallback<List<ExerciseListInfoRes>> {

    public final ExerciseSelectPresenter presenter;

    public ExerciseSelectCallback(ExerciseSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showSwitchResult(false, false);
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> result) {
        presenter.listInfoRes = result;
        presenter.mView.showSwitchResult(true, false);
    }

}
