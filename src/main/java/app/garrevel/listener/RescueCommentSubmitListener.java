/*
 * Handles the submit button of a DoneRightDialog shown on the rescue comment screen by finishing
 * that activity.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueCommentCreatedActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * 救援评价提交的监听
 */
public class RescueCommentSubmitListener implements DoneRightDialog.SubmitListener {
    public final RescueCommentCreatedActivity activity;

    public RescueCommentSubmitListener(RescueCommentCreatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // Only closes the screen; no data is sent from this method.
        activity.finish();
    }
}
