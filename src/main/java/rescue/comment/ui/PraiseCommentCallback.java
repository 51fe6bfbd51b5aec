/*
 * Applies the result of a praise toggle to one comment row. Success flips the praise status, moves
 * the count by one and redraws the counter. Failure shows the error as a toast and, for code 10,
 * removes the comment from the adapter list.
 */
package rescue.comment.ui;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueCommentViewBinder;

import app.http.SimpleCallback;
import app.util.AppUtils;

import java.util.Locale;

public class PraiseCommentCallback extends SimpleCallback {
    public final RescueCommentViewBinder binder;
    public final CommentInfo info;
    public final RescueCommentViewBinder.RescueCommentViewHolder holder;

    public PraiseCommentCallback(RescueCommentViewBinder binder, CommentInfo info, RescueCommentViewBinder.RescueCommentViewHolder holder) {
        this.binder = binder;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        AppUtils.showToastText(error);

        // Error code 10 also removes this comment from the list and its row, after the toast.
        if (code == 10) {
            // indexOf returns -1 when the comment is no longer in the list, and the guard then
            // skips the removal.
            int position = RescueCommentViewBinder.getAdapterOf(binder).getItems().indexOf(info);
            if (position >= 0) {
                RescueCommentViewBinder.getAdapterOf(binder).getItems().remove(position);
                RescueCommentViewBinder.getAdapterOf(binder).notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onSuccess(int result) {
        // Status 0 becomes 1 with count plus one, and any other status becomes 0 with count minus
        // one; for example, status 0 with count 4 gives status 1 with count 5.
        if (info.getPraiseStatus() == 0) {
            info.setPraiseStatus(1);
            info.setPraiseCount(info.getPraiseCount() + 1);
        }
        else {
            info.setPraiseStatus(0);
            info.setPraiseCount(info.getPraiseCount() - 1);
        }

        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", info.getPraiseCount()));
        // The counter is drawn as selected only when the new status is 1.
        holder.tvCommentPraiseNum.setSelected(info.getPraiseStatus() == 1);
    }
}
