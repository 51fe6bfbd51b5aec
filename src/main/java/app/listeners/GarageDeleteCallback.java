/*
 * Handles the server reply to deleting the garage entry at a stored adapter position. Both
 * outcomes close the loading dialog and show a toast. On success it removes that row from the
 * adapter's list, animates the removal, shows the empty state once the activity's garage list is
 * empty, and rebuilds the options menu.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class GarageDeleteCallback extends JsonCallback<Integer>{
    public final MyGarageActivity activity;
    public final int position;
    public GarageDeleteCallback(MyGarageActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(errorMsg);
    }

    @Override
    public void onSuccess(Integer data) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("删除成功");
        // The position was captured when the delete was requested, so the adapter list must not
        // have shifted since then or a different row is removed.
        MyGarageActivity.adapterOf(activity).getGarageList().remove(position);
        MyGarageActivity.adapterOf(activity).notifyItemRemoved(position);
        if (MyGarageActivity.garageListOf(activity).isEmpty()) {
            activity.emptyView.showNotData("暂无车型列表信息");
        }
        activity.invalidateOptionsMenu();
    }
}
