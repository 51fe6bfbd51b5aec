/*
 * Runs when the timer started by CommentOptionsClickListener fires, and shows a second,
 * delete-only confirmation dialog for the comment.
 */
package app.yard.comment;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.adapter.NearCommentAdapter;
import com.yueyexia.app.R;

import app.http.ErrorSubscriber;
import app.ui.dialog.DeleteConfirmDialog;

public class DeleteCommentObserver extends ErrorSubscriber<Long> {

    public final CommentOptionsClickListener owner;
    public final CommentInfo info;
    public final NearCommentAdapter.YardCommentHolder holder;

    public DeleteCommentObserver(CommentOptionsClickListener owner, CommentInfo info, NearCommentAdapter.YardCommentHolder holder) {
        this.owner = owner;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onNext(Long aLong) {
        // The dialog hides its reply action and labels its button with comment_delete. Tapping the
        // button sends the comment id and the holder's adapter position, read at tap time, to the
        // adapter's deleteListener.
        new DeleteConfirmDialog(owner.adapter.context)
                .setReplyVisible(false).setDeleteText(R.string.comment_delete)
                .setDeleteListener(v -> owner.adapter.deleteListener.onPairSelected(info.getId(), holder.getAdapterPosition())).show();
    }
}
