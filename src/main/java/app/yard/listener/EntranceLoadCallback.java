/*
 * Callback for the entrance screen's entrance-list request. On success it stores the list on the
 * activity and then refreshes the shown entrances. On failure it toasts the message.
 */
package app.yard.listener;

import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class EntranceLoadCallback extends JsonCallback<List<YardEntranceInfo>> {
    private final YardEntranceActivity activity;

    public EntranceLoadCallback(YardEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<YardEntranceInfo> res) {
        // The list is stored before the refresh so that the refresh works from the new entries.
        YardEntranceActivity.setEntranceList(activity, res);
        YardEntranceActivity.refreshEntrances(activity);
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }
}
