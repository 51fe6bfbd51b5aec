package app.rescue.comment;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;

import app.http.SimpleCallback;
import app.util.AppUtils;

import java.util.List;
import java.util.Locale;

/**
 * Applies a praise toggle to the row once the server accepts it.
 */
public class CommentPraiseCallback extends SimpleCallback {
    public final RescueCommentAdapter adapter;
    public final RescueCommentAdapter.YardCommentHolder holder;

    public CommentPraiseCallback(RescueCommentAdapter adapter, RescueCommentAdapter.YardCommentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError(int code, String error, Throwable t) {
        AppUtils.showToast((CharSequence) error);
        if (code == 10) {
            adapter.notifyItemRemoved(holder.getAdapterPosition());
        }
    }

    @Override
    public void onSuccess(int code) {
        List<CommentInfo> commentInfos = adapter.data;
        // The holder's position is read when the response arrives, not when the request was sent.
        CommentInfo commentInfo = commentInfos.get(holder.getAdapterPosition());
        int praiseStatus = commentInfo.getPraiseStatus();
        // Status 0 becomes 1 with count +1; any other status becomes 0 with count -1, e.g. 1 with
        // 7 becomes 0 with 6.
        if (praiseStatus == 0) {
            commentInfo.setPraiseStatus(1);
            commentInfo.setPraiseCount(commentInfo.getPraiseCount() + 1);
        } else {
            commentInfo.setPraiseStatus(0);
            commentInfo.setPraiseCount(commentInfo.getPraiseCount() - 1);
        }
        // A fixed locale keeps the digits ASCII; the selected state mirrors status 1.
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", commentInfo.getPraiseCount()));
        holder.tvCommentPraiseNum.setSelected(commentInfo.getPraiseStatus() == 1);
    }
}
