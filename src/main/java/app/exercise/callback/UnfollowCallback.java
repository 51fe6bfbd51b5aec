/*
 * Reports the result of leaving an activity to the detail view.
 */
package app.exercise.callback;

import app.http.SimpleCallback;

import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;

public class UnfollowCallback extends SimpleCallback {
    public final ExerciseDetailPresenter presenter;

    public UnfollowCallback(ExerciseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int statusCode) {
        // Only a non-zero user status is reset to 0 and reported; if it is already 0 the success
        // stays silent. Failures pass the server message to the view.
        if (presenter.detailsRes.getUserStatus() != 0){
            presenter.detailsRes.setUserStatus(0);
            presenter.mView.showDetailsError(true,null);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        presenter.mView.showDetailsError(false,errorMsg);
    }
}
