/*
 * Receives the list of available titles and stores it on the activity even when it is null or
 * empty. It then shows an empty view, or hands the list to the adapter and redraws. On error the
 * empty view shows the server message.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.selreria.crosscountry.club.activity.ClubSetJobActivity;

import app.http.JsonCallback;

import java.util.List;

public class SetJobListCallback extends JsonCallback<List<ClubJobManageRes>> {
    public final ClubSetJobActivity activity;

    public SetJobListCallback(ClubSetJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClubJobManageRes> data) {
        // Stored first, so the selection handler and the success callback read this same list.
        ClubSetJobActivity.setJobList(activity, data);
        if (data == null || data.isEmpty()) {
            activity.emptyView.showNotData("暂无头衔列表信息");
        } else {
            activity.emptyView.hide();
            ClubSetJobActivity.getAdapter(activity).setItems(data);
            ClubSetJobActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int errorNo, String message, Throwable throwable) {
        activity.emptyView.showNotData(message);
    }
}
