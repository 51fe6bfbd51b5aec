/*
 * Handles the reply to updating a followed position: failure shows the error message, and success
 * shows a toast and posts a LabelHolder built from the flag and text given at construction, so the
 * caller must fix those values before sending the request.
 */
package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;

import app.http.JsonCallback;
import app.model.LabelHolder;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class CollectionPositionDetailUpdateCallback extends JsonCallback<Integer> {
    public final CollectionPositionDetailActivity activity;
    public final boolean flag;
    public final String text;

    public CollectionPositionDetailUpdateCallback(final CollectionPositionDetailActivity pActivity, final boolean pFlag, final String pText) {
        this.activity = pActivity;
        this.flag = pFlag;
        this.text = pText;
    }

    @Override
    public void onError(int code, String message, Throwable t) {
        AppUtils.showToast(message);
    }

    @Override
    public void onSuccess(Integer pResult) {
        AppUtils.showToast("位置信息更新成功");
        // Unlike the delete and save callbacks, this one leaves the activity open.
        EventBus.getDefault().post(new LabelHolder(this.flag, this.text));
    }
}
