/*
 * Handles a tap on a comment row with an action dialog chosen by authorship. For the current
 * user's own comment it shows reply and confirm, and delete waits 500 ms on the main thread before
 * CommentDeleteSubscriber opens the delete confirmation. Replies go through
 * NestedCommentClickListener for one's own comments and CommentEditClickListener for others'.
 * These helpers receive this listener and read its binder, info and holder.
 */
package app.exercise.adapter.listener;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.ViewHolder;

import app.ui.dialog.DeleteConfirmDialog;
import app.util.UserPrefs;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.getContext;

public class CommentItemClickListener implements View.OnClickListener {

    /**
     * The helper listeners reach the context and reply drafts through this binder.
     */
    public final ExerciseCommentViewBinder binder;
    public final CommentInfo info;
    public final ViewHolder holder;

    public CommentItemClickListener(ExerciseCommentViewBinder binder, CommentInfo info, ViewHolder holder) {
        this.binder = binder;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Authorship is decided by comparing the comment's user id with the stored user id.
        if (info.getUserID() == UserPrefs.getUserId()) {
            // Delete emits once after 500 ms on the main thread, and only then does the
            // confirmation dialog open.
            new DeleteConfirmDialog(getContext(binder))
                    .setReplyVisible(true)
                    .setConfirmVisible(true)
                    .setDeleteListener(v1 -> Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(new CommentDeleteSubscriber(this, holder, info)))
                    .setReplyListener(new NestedCommentClickListener(this))
                    .show();

        } else {
            // Other users' comments get no delete listener and no confirm option, so only reply is
            // offered.
            new DeleteConfirmDialog(getContext(binder))
                    .setReplyVisible(true)
                    .setConfirmVisible(false)
                    .setReplyListener(new CommentEditClickListener(this))
                    .show();
        }
    }
}
