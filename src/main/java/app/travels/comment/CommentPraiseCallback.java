/*
 * Finishes a comment praise (like) request. Both outcomes clear the holder's praising flag, so
 * another tap can be sent. On error the message is shown. Code 10 means the comment was deleted,
 * so its row is dropped. Any other error flips the praise status and count back and redraws the
 * holder.
 */
package app.travels.comment;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.viewbinder.TravelsCommentViewBinder;

import app.http.SimpleCallback;
import app.util.AppUtils;

/**
 * 评论点赞回调
 */
public class CommentPraiseCallback extends SimpleCallback {

    public final TravelsCommentViewBinder.ViewHolder holder;
    public final CommentInfo info;

    public CommentPraiseCallback(TravelsCommentViewBinder.ViewHolder holder, CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable error) {
        TravelsCommentViewBinder.ViewHolder.setPraising(holder, false);

        holder.ivPraiseSelected.setVisibility(View.VISIBLE);
        AppUtils.showToastText(errorMsg);

        if (errorCode == 10) {
            //评论已删除
            int position = holder.getAdapterPosition();
            // The holder may no longer be bound, giving position -1, in which case remove throws;
            // the catch only logs it.
            try {
                TravelsCommentViewBinder.adapterOf(holder.viewBinder).getItems().remove(position);
                TravelsCommentViewBinder.adapterOf(holder.viewBinder).notifyItemRemoved(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

        //恢复点赞状态
        if (info.getPraiseStatus() == 0) {
            // Status 0 here means the tap had removed the praise, so it is put back: for example,
            // status 0 with count 4 becomes status 1 with count 5. The else branch undoes an added
            // praise the same way.
            info.setPraiseStatus(1);
            info.setPraiseCount(info.getPraiseCount() + 1);
        } else {
            info.setPraiseStatus(0);
            info.setPraiseCount(info.getPraiseCount() - 1);
        }
        TravelsCommentViewBinder.ViewHolder.updatePraiseStatus(holder);
    }

    @Override
    public void onSuccess(int code) {
        TravelsCommentViewBinder.ViewHolder.setPraising(holder, false);
    }
}
