/*
 * Receives the delayed tick scheduled by CommentActionListener's delete action and shows a second
 * dialog, with reply hidden, that asks the user to confirm deleting the comment.
 */
package app.rescue.comment;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;
import com.yueyexia.app.R;

import app.http.ErrorSubscriber;
import app.ui.dialog.DeleteConfirmDialog;

public class CommentDeleteSubscriber extends ErrorSubscriber<Long> {

    public final CommentActionListener owner;
    public final CommentInfo info;
    public final RescueCommentAdapter.YardCommentHolder holder;

    public CommentDeleteSubscriber(CommentActionListener owner, CommentInfo info,
                            RescueCommentAdapter.YardCommentHolder holder) {
        this.owner = owner;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onNext(Long aLong) {
        new DeleteConfirmDialog(owner.adapter.context)
                .setReplyVisible(false)
                .setDeleteText(R.string.comment_delete)
                .setDeleteListener(v -> {
                    // The row position is read when the user confirms, not when the dialog opened,
                    // so it reflects any shift in the list in between. The comment ID and that
                    // position go to the adapter's delete listener.
                    owner.adapter.deleteListener.onPairSelected(info.getId(), holder.getAdapterPosition());
                }).show();
    }
}
