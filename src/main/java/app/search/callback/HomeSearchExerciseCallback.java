/*
 * Takes one page of exercise results for the home search presenter and merges it into the shared
 * item list that the presenter and view read. The view's setSearching gets true once a page is
 * stored and false when the request fails.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.search.presenter.HomeSearchTypePresenter;

import app.http.JsonCallback;

import java.util.List;

public class HomeSearchExerciseCallback extends JsonCallback<List<ExerciseListInfoRes>> {
    public final HomeSearchTypePresenter presenter;

    public HomeSearchExerciseCallback(HomeSearchTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setSearching(false);
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> res) {
        // Only the first page, index 0, replaces the list; every later page is added to the end,
        // so scrolling through pages 0, 1 and 2 builds one list.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setSearching(true);
    }

}
