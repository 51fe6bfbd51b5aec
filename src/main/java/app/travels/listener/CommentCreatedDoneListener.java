/*
 * Closes the comment-creation activity, by calling finish on the activity given at construction,
 * when the submit button of a DoneRightDialog is pressed.
 */
package app.travels.listener;

import com.selreria.crosscountry.travels.ui.activity.TravelsCommentCreatedActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class CommentCreatedDoneListener implements DoneRightDialog.SubmitListener {

    public final TravelsCommentCreatedActivity activity;

    public CommentCreatedDoneListener(TravelsCommentCreatedActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
