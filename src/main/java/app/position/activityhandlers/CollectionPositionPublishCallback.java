/*
 * Handles the reply to publishing a collected position from CollectionPositionActivity. Success
 * deletes the activity's dbInfo draft, posts a PageRequestHolder on the default EventBus, closes
 * the activity and records a statistics event. Failure shows a SelectDialog whose left button only
 * closes the activity and whose right button calls republish.
 */
package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity;
import com.selreria.crosscountry.wiget.SelectDialog;

import app.comment.StatisticsTracker;
import app.http.JsonCallback;
import app.model.PageRequestHolder;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class CollectionPositionPublishCallback extends JsonCallback<Integer> {
    public final CollectionPositionActivity activity;

    public CollectionPositionPublishCallback(final CollectionPositionActivity pActivity) {
        this.activity = pActivity;
    }

    @Override
    public void onError(int code, String message, Throwable t) {
        new SelectDialog().setTitle("发布失败").setLeftButton("保存草稿箱", new SelectDialog.ClickCallback() {
            @Override
            public final void onClick() {
                // Closing here does not touch dbInfo, so the draft row stays stored.
                CollectionPositionPublishCallback.this.activity.finish();
            }
        }).setRightButton("重新发布", new SelectDialog.ClickCallback() {
            @Override
            public final void onClick() {
                CollectionPositionActivity.republish(CollectionPositionPublishCallback.this.activity);
            }
        }).showInActivity(this.activity, "collection_publish");
    }

    @Override
    public void onSuccess(Integer pResult) {
        AppUtils.showToast("收藏位置成功");
        // dbInfo must already be set on the activity when this callback runs, since it is
        // dereferenced directly.
        this.activity.dbInfo.delete();
        EventBus.getDefault().post(new PageRequestHolder());
        this.activity.finish();
        StatisticsTracker.onEvent("routePE_collect_SS");
    }
}
