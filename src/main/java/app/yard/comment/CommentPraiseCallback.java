/*
 * Handles the server reply to a praise toggle on one comment row. On success it flips the
 * comment's praise state, moves the count by one and redraws the count view in the holder. On
 * failure it shows the message and, for one error code, drops the comment from the adapter's
 * shared list.
 */
package app.yard.comment;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.adapter.NearCommentAdapter;

import app.http.SimpleCallback;
import app.util.AppUtils;

import java.util.Locale;

public class CommentPraiseCallback extends SimpleCallback {
    public final NearCommentAdapter.YardCommentHolder holder;
    public final CommentInfo comment;
    public final NearCommentAdapter adapter;

    public CommentPraiseCallback(NearCommentAdapter adapter, CommentInfo comment, NearCommentAdapter.YardCommentHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        // Code 10 removes the comment from the list and its row. Every error shows its message.
        if (code == 10) {
            // The position is looked up at reply time because the list may have changed since the
            // request; -1 means the comment is already gone, so nothing is removed.
            int position = adapter.comments.indexOf(comment);
            if (position >= 0) {
                adapter.comments.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onSuccess(int result) {
        // The toggle starts from the current state: status 0 becomes 1 and a count of 4 becomes 5;
        // any other status becomes 0 and the count goes down by one.
        if (comment.getPraiseStatus() == 0) {
            comment.setPraiseStatus(1);
            comment.setPraiseCount(comment.getPraiseCount() + 1);
        } else {
            comment.setPraiseStatus(0);
            comment.setPraiseCount(comment.getPraiseCount() - 1);
        }
        // A fixed locale keeps the digits the same whatever the device locale is.
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment.getPraiseCount()));
        holder.tvCommentPraiseNum.setSelected(comment.getPraiseStatus() == 1);
    }
}
