/*
 * Reports the result of a follow request to the detail view.
 */
package app.exercise.callback;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;

public class FollowCallback extends SimpleCallback {
    public final ExerciseDetailPresenter presenter;

    public FollowCallback(ExerciseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int statusCode) {
        presenter.mView.showDetailsLoading(true);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        // On failure the follow status is set to 1 when isUserFollow() is false and to 0 when it
        // is true, before the view is told and the message is toasted.
        presenter.detailsRes.setFollowStatus(!presenter.isUserFollow() ? 1 : 0);
        presenter.mView.showDetailsLoading(false);
        AppUtils.showToastText(errorMsg);
    }
}
