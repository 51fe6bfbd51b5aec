/*
 * Merges a page of exercises into the presenter's list, using the page index fixed when the
 * callback was built. Page 0 replaces the list, later pages append, and null or empty pages add
 * nothing; the view is then told the load succeeded. Errors report failure, with no toast and no
 * change to the list.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.presenter.HotExercisePresenter;

import java.util.List;

import app.http.JsonCallback;

public class HotExerciseListCallback extends JsonCallback<List<ExerciseListInfoRes>> {

    public final HotExercisePresenter presenter;
    /**
     * The page index is captured per request, so the decision to clear uses the page this reply
     * belongs to.
     */
    public final int pageIndex;

    public HotExerciseListCallback(HotExercisePresenter presenter,int pageIndex) {
        this.presenter = presenter;
        this.pageIndex=pageIndex;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.showJoinResult(false);
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> list) {


        if (pageIndex == 0) {
            presenter.mYardList.clear();
        }
        if (list != null && !list.isEmpty()) {
            presenter.mYardList.addAll(list);
        }

        presenter.mView.showJoinResult(true);
    }


}
