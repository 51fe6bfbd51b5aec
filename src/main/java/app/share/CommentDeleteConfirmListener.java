/*
 * Confirm handler for a delete dialog. When submit is clicked, it asks the container to delete the
 * held comment, passing 2 as the first argument together with the comment's id.
 */
package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.wiget.CommonCommentContainer;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class CommentDeleteConfirmListener implements DoneRightDialog.SubmitListener {
    public final CommonCommentContainer container;
    public final CommentInfo comment;

    public CommentDeleteConfirmListener(CommonCommentContainer container, CommentInfo comment) {
        this.container = container;
        this.comment = comment;
    }

    @Override
    public void onSubmitClick() {
        container.deleteComment(2, comment.getId());
    }
}
