/*
 * Stores the exercise details from the server on the presenter and passes them to the view. Errors
 * toast the message and give the view false with null details, leaving any earlier details on the
 * presenter.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

//详情
public class ExerciseDetailCallback extends JsonCallback<ExerciseDetailsRes> {

    public final ExerciseDetailPresenter presenter;

    public ExerciseDetailCallback(ExerciseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExerciseDetailsRes result) {
        // The details are stored before the view call, so code running inside showDetails can
        // already read presenter.detailsRes.
        presenter.detailsRes = result;
        presenter.mView.showDetails(true, result);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToast((CharSequence) msg);
        presenter.mView.showDetails(false, null);
    }
}
