/*
 * Reports a task status change through showCancelResult. It passes true on success regardless of
 * the returned Integer, and false after showing the message as an error toast. Nothing is stored.
 */
package app.exercise.callback;

import com.selreria.crosscountry.exercise.presenter.ExerciseTaskPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ExerciseTaskStatusCallback extends JsonCallback<Integer> {

    public final ExerciseTaskPresenter presenter;

    public ExerciseTaskStatusCallback(ExerciseTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast((CharSequence) msg);
        presenter.mView.showCancelResult(false);
    }

    @Override
    public void onSuccess(Integer result) {
        presenter.mView.showCancelResult(true);
    }

}
