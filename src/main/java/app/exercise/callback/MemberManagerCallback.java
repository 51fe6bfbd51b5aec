/*
 * Passes the whole member response to the member manager view's showMemberInfo. Errors toast the
 * message and pass false with null. Unlike the cost member callback, this one stores nothing on
 * the presenter.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.exercise.presenter.MemberManagerPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

//成员
public class MemberManagerCallback extends JsonCallback<ExerciseMemberRes> {

    public final MemberManagerPresenter presenter;

    public MemberManagerCallback(MemberManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExerciseMemberRes result) {
        presenter.mView.showMemberInfo(true, result);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showMemberInfo(false, null);
    }
}
