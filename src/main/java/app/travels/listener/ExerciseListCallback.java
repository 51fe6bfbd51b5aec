/*
 * Receives one page of exercises for the exercise picker, appends it to the activity's list and
 * refreshes the adapter. It then reports success or failure to the activity through notifyResult,
 * so the activity can finish its refresh or load-more state either way.
 */
package app.travels.listener;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectExerciseActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class ExerciseListCallback extends JsonCallback<List<ExerciseListInfoRes>> {
    public final TravelsSelectExerciseActivity activity;
    /**
     * True when this request fetched a further page rather than the first one; only then is the
     * page index rolled back on error.
     */
    public final boolean loadMore;

    public ExerciseListCallback(TravelsSelectExerciseActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> response) {
        //往已有的集合里添加数据
        activity.items.addAll(response);
        // The whole list is refreshed because the appended rows are not reported by position.
        activity.adapter.notifyDataSetChanged();
        TravelsSelectExerciseActivity.notifyResult(activity, true);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        if (loadMore) {
            // Steps the page index back by one, for example from 3 to 2, so a failed page is not
            // counted as loaded.
            activity.request.setPageIndex(activity.request.getPageIndex() - 1);
        }
        AppUtils.showToastText(msg);
        // Called after the toast on every error path, so the activity is told the load ended even
        // when it failed.
        TravelsSelectExerciseActivity.notifyResult(activity, false);
    }
}
