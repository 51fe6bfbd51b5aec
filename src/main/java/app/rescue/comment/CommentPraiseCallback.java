/*
 * Handles the server's reply to a praise toggle on one comment row. The comment is taken from the
 * adapter's data when the callback is built, so a later rebind cannot redirect the result to
 * another comment. Success flips that comment's praise state and count, and it redraws the row
 * only if the holder still shows that comment. Error code 10 removes the comment from the list.
 */
package app.rescue.comment;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;

import app.http.SimpleCallback;
import app.util.AppUtils;

import java.util.List;
import java.util.Locale;

public class CommentPraiseCallback extends SimpleCallback {
    public final RescueCommentAdapter adapter;
    public final RescueCommentAdapter.YardCommentHolder holder;
    private final CommentInfo commentInfo;

    public CommentPraiseCallback(RescueCommentAdapter adapter, RescueCommentAdapter.YardCommentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        int position = holder.getAdapterPosition();
        // A holder with no adapter position (negative) leaves the snapshot null, and onSuccess
        // then does nothing.
        this.commentInfo = position >= 0 ? adapter.data.get(position) : null;
    }

    @Override
    public void onError(int code, String error, Throwable t) {
        AppUtils.showToast((CharSequence) error);
        if (code == 10) {
            int position = adapter.data.indexOf(commentInfo);
            if (position >= 0) {
                adapter.data.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onSuccess(int code) {
        List<CommentInfo> commentInfos = adapter.data;
        // The comment is taken when the request is sent, not when the response arrives.
        CommentInfo commentInfo = this.commentInfo;
        if (commentInfo == null) {
            return;
        }
        int praiseStatus = commentInfo.getPraiseStatus();
        // Status 0 becomes 1 with the count raised by one, e.g. 4 becomes 5. Any other status
        // becomes 0 with the count lowered by one.
        if (praiseStatus == 0) {
            commentInfo.setPraiseStatus(1);
            commentInfo.setPraiseCount(commentInfo.getPraiseCount() + 1);
        } else {
            commentInfo.setPraiseStatus(0);
            commentInfo.setPraiseCount(commentInfo.getPraiseCount() - 1);
        }
        int position = holder.getAdapterPosition();
        // If the row now holds a different comment, only the data changes and the view waits for
        // its next bind.
        if (position < 0 || commentInfos.indexOf(commentInfo) != position) {
            return;
        }
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", commentInfo.getPraiseCount()));
        holder.tvCommentPraiseNum.setSelected(commentInfo.getPraiseStatus() == 1);
    }
}
