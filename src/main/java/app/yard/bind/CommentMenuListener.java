/*
 * Handles a tap on a comment's menu by choosing which dialog to show. The author gets reply and
 * delete buttons: delete waits 500 ms on the main thread and then hands over to
 * CommentDeleteObserver for a second confirmation, and reply goes to CommentEditListener. Anyone
 * else gets only the reply button, wired to CommentReportListener. The public binder, info and
 * holder fields are what those helper classes read.
 */
package app.yard.bind;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.bind.YardNearCommentViewBinder;

import app.util.UserPrefs;
import app.ui.dialog.DeleteConfirmDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CommentMenuListener implements View.OnClickListener {

    public final YardNearCommentViewBinder binder;
    public final CommentInfo info;
    public final YardNearCommentViewBinder.YardNearCommentViewHolder holder;


    public CommentMenuListener(YardNearCommentViewBinder binder, CommentInfo info, YardNearCommentViewBinder.YardNearCommentViewHolder holder) {
        this.binder = binder;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only the author of the comment is offered the delete action
        if (info.getUserID() == UserPrefs.getUserId()) {
            // The timer runs on the main thread because the observer builds a dialog in onNext,
            // and dialogs must be created on the UI thread.
            new DeleteConfirmDialog(binder.context)
                    .setReplyVisible(true)
                    .setConfirmVisible(true)
                    .setDeleteListener(view ->
                            Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .subscribe(new CommentDeleteObserver(CommentMenuListener.this, info, holder))
                    )
                    .setReplyListener(new CommentEditListener(CommentMenuListener.this))
                    .show();
        } else {
            // The confirm button is hidden here, so no delete listener is set.
            new DeleteConfirmDialog(binder.context)
                    .setReplyVisible(true)
                    .setConfirmVisible(false)
                    .setReplyListener(new CommentReportListener(CommentMenuListener.this))
                    .show();
        }
    }
}
