/*
 * Stores a page of exercise search results in the presenter and reports the outcome to the list
 * view, with the refresh flag choosing between appending and replacing.
 */
package app.exercise.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseListPresenter;

import java.util.List;

public class ExerciseListCallback extends JsonCallback<List<ExerciseListInfoRes>> {

    public final ExerciseListPresenter presenter;
    public final boolean refresh;

    public ExerciseListCallback(ExerciseListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> res) {
        // When refresh is true the page is appended to the list held so far, or becomes the list
        // if none exists; otherwise it replaces the list.
        if (refresh) {
            if (presenter.infoResList == null) {
                presenter.infoResList = res;
            } else {
                presenter.infoResList.addAll(res);
            }
        } else {
            presenter.infoResList = res;
        }
        presenter.mView.showSwitchResult(true, refresh);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        if (refresh) {
            // A failed appended load steps the request's page index back by one, so a retry asks
            // for the same page again.
            presenter.searchExerciseListReq.setPageIndex(presenter.searchExerciseListReq.getPageIndex() - 1);
        }
        AppUtils.showToastText(errorMsg);
        presenter.mView.showSwitchResult(false, refresh);
    }

}
