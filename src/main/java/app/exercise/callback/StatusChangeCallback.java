/*
 * Applies a requested activity status to the presenter's details once the server accepts it, and
 * reports the outcome to the view.
 */
package app.exercise.callback;

import app.http.SimpleCallback;

import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;

public class StatusChangeCallback extends SimpleCallback {

    public final ExerciseDetailPresenter presenter;
    public final int status;

    public StatusChangeCallback(ExerciseDetailPresenter presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onSuccess(int statusCode) {
        presenter.detailsRes.setNewStatus(status);
        // A stored status of 1 shows "开始活动"; any other value, such as 2, shows "结束活动".
        presenter.mView.showDetailsError(true, presenter.detailsRes.getNewStatus() == 1? "开始活动":"结束活动");
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        presenter.mView.showDetailsError(false, null);
    }

}
