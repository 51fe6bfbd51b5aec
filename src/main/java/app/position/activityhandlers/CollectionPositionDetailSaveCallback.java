/*
 * Handles the reply to adding a followed position from CollectionPositionDetailActivity, whose
 * first db info entry holds a pending draft. Success deletes that draft and closes the screen.
 * Failure opens a SelectDialog offering to retry the request or to store the current position back
 * into the draft and close.
 */
package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.wiget.SelectDialog;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;

public class CollectionPositionDetailSaveCallback extends JsonCallback<Integer> {
    public final CollectionPositionDetailActivity activity;

    public CollectionPositionDetailSaveCallback(final CollectionPositionDetailActivity pActivity) {
        this.activity = pActivity;
    }

    @Override
    public void onError(int code, String message, Throwable t) {
        // The dialog is shown under the tag "collection_publish"; the left button restarts the add
        // request through the activity.
        new SelectDialog().setTitle("发布失败").setLeftButton("重新发布", new SelectDialog.ClickCallback() {
            @Override
            public final void onClick() {
                CollectionPositionDetailActivity.startAddPositionFollow(CollectionPositionDetailSaveCallback.this.activity);
            }
        }).setRightButton("保存", new SelectDialog.ClickCallback() {
            @Override
            public final void onClick() {
                CollectionPositionDetailActivity detailActivity = CollectionPositionDetailSaveCallback.this.activity;
                // The position is serialized again so edits made on this screen are kept in the
                // draft, and the update time is refreshed before update() writes the row.
                CollectionPositionDetailActivity.getDbInfoList(detailActivity).get(0).req = GsonUtils.toJson3(CollectionPositionDetailActivity.getPosition(detailActivity));
                CollectionPositionDetailActivity.getDbInfoList(detailActivity).get(0).updataTime = System.currentTimeMillis();
                CollectionPositionDetailActivity.getDbInfoList(detailActivity).get(0).update();
                detailActivity.finish();
            }
        }).showInActivity(this.activity, "collection_publish");
    }

    @Override
    public void onSuccess(Integer pResult) {
        AppUtils.showToast("收藏位置成功");
        // Once the server accepts the position, the local draft row is deleted; as on the failure
        // path, the db info list must be non-empty here.
        CollectionPositionDetailActivity.getDbInfoList(this.activity).get(0).delete();
        this.activity.finish();
    }
}
