/*
 * Submit listener for a dialog that closes the comment creation activity when submit is pressed,
 * and does nothing else.
 */
package app.yard.listener;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.activity.YardCommentCreatedActivity;

public class CommentSubmitListener implements DoneRightDialog.SubmitListener {
    private final YardCommentCreatedActivity activity;

    public CommentSubmitListener(YardCommentCreatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
