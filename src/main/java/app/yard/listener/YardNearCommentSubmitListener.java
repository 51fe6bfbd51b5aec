/*
 * Submit handler for the dialog on the nearby-comment screen. Pressing submit just finishes the
 * activity, and this class sends or stores no data.
 */
package app.yard.listener;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.activity.YardNearCommentActivity;

public class YardNearCommentSubmitListener implements DoneRightDialog.SubmitListener {
    public final YardNearCommentActivity activity;

    public YardNearCommentSubmitListener(YardNearCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
