/*
 * Replaces the presenter's member list with the user list from a member response and tells the
 * view the outcome. Clearing first means each success shows only the latest response. An error
 * leaves the old list in place and reports failure.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseCostMembersPresenter;

import app.http.JsonCallback;

public class CostMembersCallback extends JsonCallback<ExerciseMemberRes> {

    public final ExerciseCostMembersPresenter presenter;

    public CostMembersCallback(ExerciseCostMembersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExerciseMemberRes result) {
        presenter.memberResList.clear();
        presenter.memberResList.addAll(result.getListActivitiyUser());
        presenter.mView.showSignResult(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.showSignResult(false);
    }

}
