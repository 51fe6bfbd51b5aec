/*
 * Bridges the comment input's submit callback to the dialog: each submitted text is handed
 * unchanged to CommentDialog.addComment.
 */
package app.share;

import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.CommentDialog;

public class CommentDialogListener implements CommentContainer.OnCommentListener {
    public final CommentDialog comment;

    public CommentDialogListener(CommentDialog comment) {
        this.comment = comment;
    }

    @Override
    public void comment(String content) {
        comment.addComment(content);
    }
}
