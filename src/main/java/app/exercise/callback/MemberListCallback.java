/*
 * Refills the presenter's member list from a member reply and tells the view whether loading
 * worked.
 */
package app.exercise.callback;

import app.http.JsonCallback;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseMembersPresenter;

public class MemberListCallback extends JsonCallback<ExerciseMemberRes> {

    public final ExerciseMembersPresenter presenter;

    public MemberListCallback(ExerciseMembersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExerciseMemberRes res) {
        // Clearing first keeps repeated loads from duplicating rows; entries from
        // getListActivitiyUser come before those from getListUnAuditingUser, and an error leaves
        // the previous list untouched.
        presenter.memberResList.clear();
        presenter.memberResList.addAll(res.getListActivitiyUser());
        presenter.memberResList.addAll(res.getListUnAuditingUser());

        presenter.mView.showStartResult(true);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        presenter.mView.showStartResult(false);
    }

}
