/*
 * Handles the overflow tap on a comment row by showing a DeleteConfirmDialog whose buttons depend
 * on who wrote the comment. The author gets reply and delete, and anyone else gets reply only.
 * Delete goes through a delayed DeleteCommentCallback, and both reply handlers reuse this
 * listener's binder, holder and comment.
 */
package rescue.comment.ui;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueCommentViewBinder;

import app.ui.dialog.DeleteConfirmDialog;
import app.util.UserPrefs;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CommentMoreClickListener implements View.OnClickListener {
    public final RescueCommentViewBinder binder;
    public final CommentInfo info;
    public final RescueCommentViewBinder.RescueCommentViewHolder holder;

    public CommentMoreClickListener(RescueCommentViewBinder binder, CommentInfo info, RescueCommentViewBinder.RescueCommentViewHolder holder) {
        this.binder = binder;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The comment counts as the user's own when its user ID equals the logged-in user ID from
        // UserPrefs.
        if (info.getUserID() == UserPrefs.getUserId()) {
            // The delete button waits 500 ms on the main thread before DeleteCommentCallback opens
            // its second, delete-only confirmation.
            new DeleteConfirmDialog(binder.context)
                    .setReplyVisible(true).setConfirmVisible(true)
                    .setDeleteListener(v2 -> Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new DeleteCommentCallback(this, info, holder)))
                    .setReplyListener(new CommentReplyClickListener(this))
                    .show();
        }
        else {
            new DeleteConfirmDialog(binder.context)
                    .setReplyVisible(true).setConfirmVisible(false)
                    .setReplyListener(new CommentReplyDialogListener(this))
                    .show();
        }
    }
}
