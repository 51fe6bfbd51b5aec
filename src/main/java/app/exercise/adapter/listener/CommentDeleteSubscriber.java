/*
 * Receives the single tick of the 500 ms timer that CommentItemClickListener starts when the
 * author taps delete. It then opens a second confirmation dialog that offers deletion only, with
 * reply hidden.
 */
package app.exercise.adapter.listener;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.ViewHolder;
import com.yueyexia.app.R;

import app.http.ErrorSubscriber;
import app.ui.dialog.DeleteConfirmDialog;

import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.getContext;

/**
 * 仅删除
 */
public class CommentDeleteSubscriber extends ErrorSubscriber<Long> {
    public final CommentItemClickListener listener;
    public final ViewHolder holder;
    public final CommentInfo info;

    public CommentDeleteSubscriber(CommentItemClickListener listener, ViewHolder holder, CommentInfo info) {
        this.listener = listener;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onNext(Long aLong) {
        // The adapter position is read when the user confirms, not when the dialog opens, so it
        // matches the holder's place at that moment.
        new DeleteConfirmDialog(getContext(listener.binder))
                .setReplyVisible(false)
                .setDeleteText(R.string.comment_delete)
                .setDeleteListener((view -> ViewHolder.deleteComment(holder, info.getId(), holder.getAdapterPosition())))
                .show();

    }
}
