package app.club.listener;

import android.text.Html;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.request.ClubEnergyInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;

import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the result of deleting the contribution row at the given adapter position.
 */
public class SingleEnergyDeleteCallback extends JsonCallback<Integer> {
    public final ClubSingleEnergyActivity activity;
    public final int position;

    public SingleEnergyDeleteCallback(ClubSingleEnergyActivity activity,int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(int code, String errorMsg, Throwable exception) {
        AppUtils.showToastText(errorMsg);
        // Error code 12 posts a VideoDeletedEvent for this club and opens the club detail screen.
        if (code == 12){
            EventBus.c().c(new VideoDeletedEvent(ClubSingleEnergyActivity.getClubId(activity)));
            ClubDetailActivity.startDefault(activity,ClubSingleEnergyActivity.getClubId(activity));
        }
    }

    @Override
    public void onSuccess(Integer o) {
        // The removed row's score is read before the row is removed, because its index is gone
        // afterwards.
        if (ClubSingleEnergyActivity.getTotalScore(activity) > 0){
            activity.tvRemark.setText(Html.fromHtml("总贡献值: <font color='#ef4f3e'>"+
                    String.valueOf(ClubSingleEnergyActivity.getTotalScore(activity)
                            -((ClubEnergyInfo) ClubSingleEnergyActivity.getAdapter(activity).getItems().get(position)).score)+"</font>"));
        }
        // Removing the row and calling notifyItemRemoved with the same position keeps the adapter
        // in step.
        ClubSingleEnergyActivity.getAdapter(activity).getItems().remove(position);
        ClubSingleEnergyActivity.getAdapter(activity).notifyItemRemoved(position);
        // The empty state follows the activity's energy list, not the adapter items.
        if(ClubSingleEnergyActivity.getEnergyList(activity).isEmpty()){
            activity.meritEmptyView.showNotData("暂无贡献值，请添加内容");
        }

        AppUtils.showToastText("删除成功");
    }
}
