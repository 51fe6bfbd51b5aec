/*
 * Reacts to a failed praise request on one comment row by toasting the error message, then either
 * removing the row or flipping the comment's praise state and rebinding it; success does nothing.
 */
package app.yard.bind;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.bind.YardNearCommentViewBinder;

import app.util.AppUtils;
import app.http.SimpleCallback;

public class CommentPraiseCallback extends SimpleCallback {
    public final YardNearCommentViewBinder binder;
    public final YardNearCommentViewBinder.YardNearCommentViewHolder holder;
    public final CommentInfo info;

    public CommentPraiseCallback(YardNearCommentViewBinder binder, YardNearCommentViewBinder.YardNearCommentViewHolder holder, CommentInfo info) {
        this.binder = binder;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showErrorToast((CharSequence) msg);
        // Code 10 removes the row at the holder's current position from the adapter's items and
        // notifies the adapter; any exception is caught and printed, so the callback never throws.
        if (code == 10) {
            try {
                YardNearCommentViewBinder.getListAdapter(binder).getItems().remove(holder.getAdapterPosition());
                YardNearCommentViewBinder.getListAdapter(binder).notifyItemRemoved(holder.getAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any other code inverts the state. Status 0 becomes 1 and the count goes up by one;
            // any other status becomes 0 and the count goes down by one, so status 1 with count 5
            // gives 0 and 4.
            if (info.getPraiseStatus() == 0) {
                info.setPraiseStatus(1);//修改点赞状态
                info.setPraiseCount(info.getPraiseCount() + 1);
            } else {
                info.setPraiseStatus(0);
                info.setPraiseCount(info.getPraiseCount() - 1);
            }
            holder.bindPraiseState(info);
        }
    }

    @Override
    public void onSuccess(int code) {

    }
}
