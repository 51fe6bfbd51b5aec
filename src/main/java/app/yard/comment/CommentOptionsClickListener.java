/*
 * Opens an options dialog when a comment row is tapped, and chooses its content by whether the
 * comment belongs to the logged-in user. Own comments get a delete action and a reply action
 * handled by EditClickListener; the delete action waits 500 ms on the main thread before
 * DeleteCommentObserver shows a second confirmation. Other users' comments get only the reply
 * action, handled by ReportClickListener. The listener exposes its adapter, comment and holder so
 * those helpers can read them.
 */
package app.yard.comment;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.adapter.NearCommentAdapter;

import app.ui.dialog.DeleteConfirmDialog;
import app.util.UserPrefs;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * 点击评论弹出操作框
 */
public class CommentOptionsClickListener implements View.OnClickListener {

    public final NearCommentAdapter adapter;
    public final CommentInfo info;
    public final NearCommentAdapter.YardCommentHolder holder;

    public CommentOptionsClickListener(NearCommentAdapter adapter, CommentInfo info, NearCommentAdapter.YardCommentHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (info.getUserID() == UserPrefs.getUserId()) {

            // 自己的评论：延迟 500ms 后弹出删除确认框
            new DeleteConfirmDialog(adapter.context)
                    .setReplyVisible(true).setConfirmVisible(true)
                    .setDeleteListener(v1 -> Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new DeleteCommentObserver(this, info, holder)))
                    .setReplyListener(new EditClickListener(this)).show();

        } else {

            new DeleteConfirmDialog(adapter.context).setReplyVisible(true).setConfirmVisible(false)
                    .setReplyListener(new ReportClickListener(this)).show();
        }
    }
}
