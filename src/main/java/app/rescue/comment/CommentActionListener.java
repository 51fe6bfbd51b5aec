/*
 * Handles a tap on a comment row by opening an action dialog whose content depends on whether the
 * comment belongs to the signed-in user. The author's dialog offers delete and reply. Delete waits
 * 500 ms on the main thread, then hands off to CommentDeleteSubscriber for a second confirmation,
 * while reply goes to CommentDraftClickListener. For anyone else's comment the confirm action is
 * hidden and reply is routed to CommentReportListener. The helper classes read the three public
 * fields back through their owner reference.
 */
package app.rescue.comment;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;

import app.util.UserPrefs;
import app.ui.dialog.DeleteConfirmDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 点评留言操作监听
 */
public class CommentActionListener implements View.OnClickListener {
    public final CommentInfo info;
    public final RescueCommentAdapter.YardCommentHolder holder;
    public final RescueCommentAdapter adapter;

    public CommentActionListener(RescueCommentAdapter adapter, CommentInfo info,
                                 RescueCommentAdapter.YardCommentHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Ownership is decided by comparing the comment's user ID with the stored current user ID,
        // and only a match exposes the delete action.
        if (info.getUserID() == UserPrefs.getUserId()) {
            DeleteConfirmDialog dialog = new DeleteConfirmDialog(adapter.context)
                    .setReplyVisible(true)
                    .setConfirmVisible(true);
            // Delete is not immediate: it goes through Observable.q with 500 ms, then
            // CommentDeleteSubscriber asks for confirmation.
            dialog
                    //删除
                    .setDeleteListener(dialogV -> Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(new CommentDeleteSubscriber(this, info, holder)))
                    //回复
                    .setReplyListener(new CommentDraftClickListener(this))
                    .show();
        } else {
            DeleteConfirmDialog dialog = new DeleteConfirmDialog(adapter.context)
                    .setReplyVisible(true)
                    .setConfirmVisible(false);
            dialog.setReplyListener(new CommentReportListener(this))
                    .show();
        }
    }
}
