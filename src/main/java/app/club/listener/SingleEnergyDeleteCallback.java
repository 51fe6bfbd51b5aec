/*
 * Applies the result of deleting one contribution row on the single-member energy screen. The row
 * index is fixed when the request is made. On success the row leaves the adapter and the shown
 * total drops; on failure the message is toasted.
 */
package app.club.listener;

import android.text.Html;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;

import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

public class SingleEnergyDeleteCallback extends JsonCallback<Integer> {
    public final ClubSingleEnergyActivity activity;
    /**
     * Adapter index of the row being deleted. It must still point at that row when the response
     * arrives.
     */
    public final int position;

    public SingleEnergyDeleteCallback(ClubSingleEnergyActivity activity,int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(int code, String errorMsg, Throwable exception) {
        AppUtils.showToastText(errorMsg);
        // For error code 12 it also posts a VideoDeletedEvent for the club and opens that club's
        // detail screen.
        if (code == 12){
            EventBus.getDefault().post(new VideoDeletedEvent(ClubSingleEnergyActivity.getClubId(activity)));
            ClubDetailActivity.startDefault(activity,ClubSingleEnergyActivity.getClubId(activity));
        }
    }

    @Override
    public void onSuccess(Integer o) {
        // The removed row's score is read before the row is removed, because its index is gone
        // afterwards. The stored total is lowered too, so a further delete starts from it.
        if (ClubSingleEnergyActivity.getTotalCount(activity) > 0){
            // Example: a stored total of 50 and a removed score of 8 stores 42. The text shows the
            // value setTotalCount returns. With a total of 0 or less the text stays as it is, but
            // the row is still removed.
            activity.tvRemark.setText(Html.fromHtml("总贡献值: <font color='#ef4f3e'>"+
                    String.valueOf(ClubSingleEnergyActivity.setTotalCount(activity, ClubSingleEnergyActivity.getTotalCount(activity)
                            -ClubSingleEnergyActivity.getMeritAdapter(activity).getEnergyList().get(position).score))+"</font>"));
        }
        ClubSingleEnergyActivity.getMeritAdapter(activity).getEnergyList().remove(position);
        ClubSingleEnergyActivity.getMeritAdapter(activity).notifyItemRemoved(position);
        // The empty check reads the activity's merit list after the adapter removal.
        if(ClubSingleEnergyActivity.getMeritList(activity).isEmpty()){
            activity.meritEmptyView.showNotData("暂无贡献值，请添加内容");
        }

        AppUtils.showToastText("删除成功");
    }
}
