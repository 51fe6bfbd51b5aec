/*
 * When the ErrorSubscriber's onNext signal arrives, asks for confirmation through a
 * DeleteConfirmDialog with its reply option hidden. Deletion starts only from the dialog's delete
 * button.
 */
package app.comment.listener;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.yueyexia.app.R;

import app.http.ErrorSubscriber;
import app.ui.dialog.DeleteConfirmDialog;

public class DeleteCommentSubscriber extends ErrorSubscriber<Long> {
    public final CommentListActivity activity;
    public final CommentInfo commentInfo;
    public final int position;
    public DeleteCommentSubscriber(CommentListActivity activity, CommentInfo commentInfo, int position){
        this.activity = activity;
        this.commentInfo = commentInfo;
        this.position = position;
    }
    @Override
    public void onNext(Long aLong) {
        // The delete call passes type 2, the captured comment's id and the stored list position.
        new DeleteConfirmDialog(activity).setReplyVisible(false).setDeleteText(R.string.comment_delete).setDeleteListener((View v) -> {
            CommentListActivity.deleteComment(activity, 2, commentInfo.getId(), position);
        }).show();
    }
}
