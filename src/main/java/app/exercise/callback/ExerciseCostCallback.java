/*
 * Handles a cost request reply by storing the returned Integer as the presenter's cost id and
 * reporting success through showDeleteResult. Errors toast the message, report false and leave the
 * stored id unchanged.
 */
package app.exercise.callback;

import com.selreria.crosscountry.exercise.presenter.ExerciseCostPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

//费用
public class ExerciseCostCallback extends JsonCallback<Integer> {

    public final ExerciseCostPresenter presenter;

    public ExerciseCostCallback(ExerciseCostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showDeleteResult(false);
    }

    @Override
    public void onSuccess(Integer result) {
        presenter.exerciseCostId = result;
        presenter.mView.showDeleteResult(true);
    }

}
