/*
 * Loads the presenter's job list page by page. A first load replaces the presenter's whole
 * response, while a load-more call appends the new jobs to the stored response. A page shorter
 * than the request's page size marks that no further pages exist. The view is told whether this
 * reply was a first load.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.ExerciseJobListRes;
import com.selreria.crosscountry.bean.ExerciseJobRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseTaskPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ExerciseTaskListCallback extends JsonCallback<ExerciseJobRes> {

    public final ExerciseTaskPresenter presenter;
    /**
     * The caller chooses this per request. It selects between replacing and appending, and it
     * reaches the view negated as the first-load flag.
     */
    public final boolean loadMore;

    public ExerciseTaskListCallback(ExerciseTaskPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(ExerciseJobRes result) {
        if (!loadMore) {
            presenter.res = result;
        } else {
            //加载更多时追加到已有列表
            List<ExerciseJobListRes> jobs = presenter.res.getJobs();
            // Load-more requires an earlier successful first load to have set presenter.res.
            jobs.addAll(result.getJobs());
            presenter.res.setJobs(jobs);
        }

        // With page size 20, a reply of 12 jobs sets isHasNext to false, while exactly 20 leaves
        // it unchanged. A final full page therefore needs one more request. The flag is never set
        // back to true here.
        if (result.getJobs().size() < presenter.req.getPageSize()) {
            presenter.isHasNext = false;
        }

        presenter.mView.showGrantResult(true, !loadMore);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showGrantResult(false, !loadMore);
    }
}
