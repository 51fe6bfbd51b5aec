/*
 * Connects a DoneRightDialog's submit button to CommentListActivity.deleteComment. The delete
 * kind, position and parent position are fixed when the listener is built and passed on unchanged
 * at each submit click, so nothing is deleted until the user confirms.
 */
package app.comment.listener;

import com.selreria.crosscountry.comment.CommentListActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DeleteConfirmListener implements DoneRightDialog.SubmitListener {
    public final CommentListActivity activity;
    public final int type;
    public final int position;
    public final int parentPosition;

    public DeleteConfirmListener(CommentListActivity activity, int type, int position, int parentPosition) {
        this.activity = activity;
        this.type = type;
        this.position = position;
        this.parentPosition = parentPosition;
    }

    @Override
    public void onSubmitClick() {
        CommentListActivity.deleteComment(activity, type, position, parentPosition);
    }
}
