/*
 * Reports the result of a member change request to the member manager view. The list position the
 * caller supplied is carried along so the view can update that row. Success passes the server
 * response; failure toasts the message and passes null.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ChangeMemberRes;
import com.selreria.crosscountry.exercise.presenter.MemberManagerPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ChangeMemberCallback extends JsonCallback<ChangeMemberRes> {

    public final MemberManagerPresenter presenter;
    /**
     * This row index is fixed at construction and reaches the view unchanged in both outcomes.
     */
    public final int position;

    public ChangeMemberCallback(MemberManagerPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(ChangeMemberRes result) {
        presenter.mView.showMemberChange(true, result, position);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showMemberChange(false, null, position);
    }
}
