/*
 * Opens the comment input dialog to answer the comment at a selected list position. Drafts are
 * kept per comment id in the activity's reply-draft store. The dialog is prefilled from that
 * store, each text change is saved back, and sending posts the reply through sendCommentFor and
 * then drops the draft.
 */
package app.comment.listener;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.wiget.CommentContainer;

import app.recycler.gesture.PositionListener;
import app.comment.CommentInputDialog;

public class ReplyItemClickListener implements PositionListener {
    public final CommentListActivity activity;
    public final int position;

    public ReplyItemClickListener(CommentListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPositionSelected(int pos) {
        CommentInfo content = CommentListActivity.getComments(activity).get(pos);
        // Copies the field into a local that the send lambda captures. pos is the selected row,
        // while position is the value fixed at construction and passed on to sendCommentFor.
        int position = this.position;
        CommentContainer.OnCommentListener replyListener = (String replyContent) -> {
            CommentListActivity.sendCommentFor(activity, pos, replyContent, position, CommentListActivity.getTargetId(activity), true);
            CommentListActivity.getReplyDrafts(activity).delete(CommentListActivity.getComments(activity).get(pos).getId());
        };
        GenericListener<String> onDraftChangeListener = (String draftContent) -> {
            CommentListActivity.getReplyDrafts(activity).put(CommentListActivity.getComments(activity).get(pos).getId(), draftContent);
        };
        final String placeholder = "回复" + content.getUserName();
        CommentInputDialog.show(activity, placeholder, CommentListActivity.getReplyDrafts(activity).get(CommentListActivity.getComments(activity).get(pos).getId()), onDraftChangeListener, replyListener);
    }
}
