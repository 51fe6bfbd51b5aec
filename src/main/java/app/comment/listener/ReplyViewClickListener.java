/*
 * Opens the comment input dialog to reply to commentInfo's author when a view is clicked. The
 * draft for the comment at row position is loaded into the dialog and saved on each change. It is
 * removed after the reply is sent through sendCommentFor with replyPosition.
 */
package app.comment.listener;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.wiget.CommentContainer;

import app.comment.CommentInputDialog;

public class ReplyViewClickListener implements View.OnClickListener {
    public final CommentListActivity activity;
    public final int position;
    public final int replyPosition;
    public final CommentInfo commentInfo;

    public ReplyViewClickListener(CommentListActivity activity, int position, int replyPosition, CommentInfo commentInfo) {
        this.activity = activity;
        this.position = position;
        this.replyPosition = replyPosition;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onClick(View v) {
        // The fields are copied into locals that the lambdas capture. position picks the comment
        // row whose id keys the draft, and replyPosition is handed to sendCommentFor.
        int position = this.position;
        int replyPosition = this.replyPosition;
        CommentContainer.OnCommentListener call = (String content) -> {
            CommentListActivity.sendCommentFor(activity, position, content, replyPosition, CommentListActivity.getTargetId(activity), true);
            CommentListActivity.getReplyDrafts(activity).delete(CommentListActivity.getComments(activity).get(position).getId());
        };
        GenericListener<String> onDraftChangeListener = content -> {
            CommentListActivity.getReplyDrafts(activity).put(CommentListActivity.getComments(activity).get(position).getId(), content);
        };
        // The placeholder names commentInfo's author, which may differ from the comment whose id
        // keys the draft.
        String placeholder = "回复" + commentInfo.getUserName();
        CommentInputDialog.show(activity, placeholder, CommentListActivity.getReplyDrafts(activity).get(CommentListActivity.getComments(activity).get(this.position).getId()), onDraftChangeListener, call);
    }
}
