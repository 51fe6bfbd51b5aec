/*
 * Stores the bills list from the server on the presenter and tells the view through
 * setInviteEnabled whether loading worked. The new list replaces any earlier one by reference.
 * Errors toast the message, pass false and keep the old list.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseBillsManagerRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseBillsPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

//账单
public class ExerciseBillsCallback extends JsonCallback<List<ExerciseBillsManagerRes>> {

    public final ExerciseBillsPresenter presenter;

    public ExerciseBillsCallback(ExerciseBillsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.setInviteEnabled(false);
    }

    @Override
    public void onSuccess(List<ExerciseBillsManagerRes> result) {
        presenter.exerciseBillsResList = result;
        presenter.mView.setInviteEnabled(true);
    }

}
