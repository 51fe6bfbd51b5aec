/*
 * Handles the reply to the collected-positions request. On both success and error it first ends
 * the pull-to-refresh. It then either passes a non-empty list to the activity's handler or shows
 * the empty view with a no-data message or the error message.
 */
package app.position.activityhandlers;

import android.view.View;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.common.ui.activity.MyCollectionPositionActivity;

import app.http.JsonCallback;

import java.util.List;

public class MyCollectionPositionSubscriber extends JsonCallback<List<PositionDetailRes>> {
    public final MyCollectionPositionActivity activity;

    public MyCollectionPositionSubscriber(MyCollectionPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<PositionDetailRes> list) {
        // The SmartRefreshLayout's refresh ends after a 200 ms delay. The error path does the
        // same, so the refresh ends whichever way the request goes.
        this.activity.smartRefreshLayout.finishRefresh(200);
        // A null list and an empty list both lead to the empty view with the "no collected
        // positions" text.
        if (list != null && !list.isEmpty()) {
            MyCollectionPositionActivity.handleResponseList(this.activity, list);
        } else {
            this.activity.emptyView.setVisibility(View.VISIBLE);
            this.activity.emptyView.showNotData("您还没有收藏位置");
        }
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        this.activity.smartRefreshLayout.finishRefresh(200);
        this.activity.emptyView.setVisibility(View.VISIBLE);
        // The message passed into the error callback is shown as is.
        this.activity.emptyView.showNotData(msg);
    }
}
