/*
 * Runs when the delete delay from the overflow dialog fires and shows a second confirmation dialog
 * with only the delete button. Confirming passes the comment id and the row's adapter position to
 * the binder's commentOperator.onPairSelected.
 */
package rescue.comment.ui;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueCommentViewBinder;
import com.yueyexia.app.R;

import app.http.ErrorSubscriber;
import app.ui.dialog.DeleteConfirmDialog;

public class DeleteCommentCallback extends ErrorSubscriber<Long> {
    public final CommentMoreClickListener parent;
    public final CommentInfo info;
    public final RescueCommentViewBinder.RescueCommentViewHolder holder;

    public DeleteCommentCallback(CommentMoreClickListener parent, CommentInfo info, RescueCommentViewBinder.RescueCommentViewHolder holder) {
        this.parent = parent;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onNext(Long aLong) {
        // The adapter position is read when the confirm button is tapped, not when this callback
        // was built.
        new DeleteConfirmDialog(parent.binder.context).setReplyVisible(false).setDeleteText(R.string.comment_delete).setDeleteListener(v -> parent.binder.commentOperator.onPairSelected(info.getId(), holder.getAdapterPosition())).show();
    }
}
