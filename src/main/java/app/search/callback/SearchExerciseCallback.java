/*
 * Takes one page of exercise results for the search presenter and merges it into the presenter's
 * shared item list. The view's setLoading then receives true after a page is stored and false if
 * the request fails.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.search.presenter.SearchPresenter;

import app.http.JsonCallback;

import java.util.List;

public class SearchExerciseCallback extends JsonCallback<List<ExerciseListInfoRes>> {
    public final SearchPresenter presenter;

    public SearchExerciseCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setLoading(false);
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> res) {
        // A page index of 0 starts a fresh list; a later index keeps earlier exercises and appends
        // the new ones.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setLoading(true);
    }
}
