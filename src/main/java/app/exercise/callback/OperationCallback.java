/*
 * Reports the result of a member operation to the detail view, carrying the group and item
 * positions so the view can update that one row.
 */
package app.exercise.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;

public class OperationCallback extends JsonCallback<Integer> {
    public final ExerciseDetailPresenter presenter;
    public final int groupIndex;
    public final int itemIndex;

    public OperationCallback(ExerciseDetailPresenter presenter, int groupIndex, int itemIndex) {
        this.presenter = presenter;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onSuccess(Integer res) {
        presenter.mView.showMemberCount(true,groupIndex,itemIndex);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        // The cast selects the CharSequence overload of showErrorToast; the view is then told of
        // the failure for the same positions.
        AppUtils.showErrorToast((CharSequence) errorMsg);
        presenter.mView.showMemberCount(false,groupIndex,itemIndex);
    }
}
