/*
 * Closes the comment creation screen when the confirm button of a DoneRightDialog is pressed, by
 * calling finish on the activity it holds.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCommentCreatedActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class CommentCreatedSubmitListener implements DoneRightDialog.SubmitListener {

    public final ExerciseCommentCreatedActivity activity;

    public CommentCreatedSubmitListener(ExerciseCommentCreatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
