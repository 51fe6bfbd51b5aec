/*
 * Applies a successful description update to the garage row at the stored position. It closes the
 * loading dialog, shows a toast, writes the new description into that row's item in the adapter
 * list, and redraws only that row. On error it closes the dialog and shows the server's message,
 * leaving the row unchanged.
 */
package app.listeners;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class GarageDescriptionCallback extends JsonCallback<Integer>{

    public final MyGarageActivity activity;
    public final int position;
    public final String description;
    public GarageDescriptionCallback(MyGarageActivity activity, int position, String description){
        this.activity = activity;
        this.position = position;
        this.description = description;
    }
    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(errorMsg);
    }

    @Override
    public void onSuccess(Integer data) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("更新成功");
        MyGarageRes t = MyGarageActivity.adapterOf(activity).getGarageList().get(position);
        t.description = description;
        MyGarageActivity.adapterOf(activity).notifyItemChanged(position);
    }
}
