/*
 * Handles the reply to a praise request for one comment row. Success does nothing. Failure shows
 * the message, flips the comment's praise state and count, and redraws that row.
 */
package app.comment.listener;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.comment.CommentViewBinder;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class PraiseSubscriber extends SimpleCallback {
    public final CommentViewBinder.ViewHolder holder;
    public final CommentInfo commentInfo;
    public PraiseSubscriber(CommentViewBinder.ViewHolder holder, CommentInfo commentInfo){
        this.holder = holder;
        this.commentInfo = commentInfo;
    }
    @Override
    public void onSuccess(int msg) {}

    @Override
    public void onError(int errorCode, String errorMsg, Throwable t) {
        AppUtils.showErrorToast(errorMsg);
        // Status 0 becomes 1 with the count raised by one. Any other status becomes 0 with the
        // count lowered by one: status 1 with count 5 turns into status 0 with count 4.
        if (commentInfo.getPraiseStatus() == 0) {
            commentInfo.setPraiseStatus(1);
            commentInfo.setPraiseCount(commentInfo.getPraiseCount() + 1);
        } else {
            commentInfo.setPraiseStatus(0);
            commentInfo.setPraiseCount(commentInfo.getPraiseCount() - 1);
        }
        // Redraws this holder's adapter item, passing commentInfo as the payload.
        CommentViewBinder.adapterOf(holder.viewBinder).notifyItemChanged(holder.getAdapterPosition(), commentInfo);
    }
}
