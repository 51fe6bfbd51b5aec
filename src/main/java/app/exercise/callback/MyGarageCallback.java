/*
 * Stores the user's car list from the server on the presenter by reference and calls
 * showRemarkResult with true, true. An error calls it with false, false and keeps the old list.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.exercise.presenter.JoinExercisePresenter;

import java.util.List;

import app.http.JsonCallback;

//车仓
public class MyGarageCallback extends JsonCallback<List<MyGarageRes>> {

    public final JoinExercisePresenter presenter;

    public MyGarageCallback(JoinExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.showRemarkResult(false, false);
    }

    @Override
    public void onSuccess(List<MyGarageRes> result) {
        presenter.myCarList = result;
        presenter.mView.showRemarkResult(true, true);
    }

}
