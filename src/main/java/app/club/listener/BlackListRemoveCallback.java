/*
 * Handles the server reply to removing one member from a club's blacklist. On success it drops the
 * row at the stored position from the activity's adapter and animates the removal. If the list is
 * then empty, it shows the no-data view. On failure it only shows the server message.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubBlackListActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

public class BlackListRemoveCallback extends JsonCallback<Integer> {
    public final ClubBlackListActivity activity;
    public final int position;

    public BlackListRemoveCallback(ClubBlackListActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Integer data) {
        ClubBlackListActivity.getAdapter(activity).getItems().remove(position);
        ClubBlackListActivity.getAdapter(activity).notifyItemRemoved(position);
        if (ClubBlackListActivity.getAdapter(activity).getItems() == null || ClubBlackListActivity.getAdapter(activity).getItems().isEmpty()) {
            activity.emptyView.showNotData("暂无黑名单列表信息");
        }
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
    }
}
