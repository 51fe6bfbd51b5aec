/*
 * Puts the fetched club job list into the job management screen, then gives the adapter the list
 * the activity now holds, so both refer to the same data.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.selreria.crosscountry.club.activity.ClubJobManageActivity;

import app.http.JsonCallback;

import java.util.List;

public class JobManageListCallback extends JsonCallback<List<ClubJobManageRes>> {
    public final ClubJobManageActivity activity;

    public JobManageListCallback(ClubJobManageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClubJobManageRes> data) {
        ClubJobManageActivity.setJobList(activity,data);
        ClubJobManageActivity.getAdapter(activity).setData(ClubJobManageActivity.getJobList(activity));
    }

    /**
     * Failures are ignored here: no message is shown and the current list stays as it was.
     */
    @Override
    public void onError(int errorCode, String msg, Throwable e) {

    }
}
