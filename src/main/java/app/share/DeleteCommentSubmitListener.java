/*
 * Confirms a deletion from a DoneRightDialog: when the dialog reports a submit click, the
 * container is asked to delete the stored comment by its id, with 2 as the fixed first argument.
 */
package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DeleteCommentSubmitListener implements DoneRightDialog.SubmitListener {
    public final CommentContainer container;
    public final CommentInfo commentInfo;

    public DeleteCommentSubmitListener(CommentContainer container, CommentInfo commentInfo) {
        this.container = container;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onSubmitClick() {
        container.deleteComment(2, commentInfo.getId());
    }
}
