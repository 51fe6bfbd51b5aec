/*
 * Shows the second and final confirmation before a comment is deleted. CommentMenuListener
 * subscribes it to a delayed timer, and when the tick arrives it opens a dialog whose delete
 * button passes the comment id and the row's position to the binder's comment presenter.
 */
package app.yard.bind;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.bind.YardNearCommentViewBinder;
import com.yueyexia.app.R;

import app.http.ErrorSubscriber;
import app.ui.dialog.DeleteConfirmDialog;

public class CommentDeleteObserver extends ErrorSubscriber<Long> {

    public final CommentMenuListener owner;
    public final CommentInfo info;
    public final YardNearCommentViewBinder.YardNearCommentViewHolder holder;

    public CommentDeleteObserver(CommentMenuListener menu, CommentInfo info, YardNearCommentViewBinder.YardNearCommentViewHolder holder) {
        this.owner = menu;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onNext(Long aLong) {
        // The adapter position is read when delete is tapped, not when this observer was created,
        // so it follows the row if the list shifted in between.
        new DeleteConfirmDialog(owner.binder.context)
                .setReplyVisible(false)
                .setDeleteText(R.string.comment_delete)
                .setDeleteListener(v -> owner.binder.commentPresenter
                        .onPairSelected(info.getId(), holder.getAdapterPosition())
                )
                .show();
    }
}
