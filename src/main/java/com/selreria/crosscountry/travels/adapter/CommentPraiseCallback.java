package com.selreria.crosscountry.travels.adapter;

import com.selreria.crosscountry.bean.CommentInfo;

import app.http.SimpleCallback;
import app.util.AppUtils;

/**
 * Result of praising a comment row. The row was toggled before the request; a failure toggles it
 * back, and error 10 (comment deleted) drops the row.
 */
public class CommentPraiseCallback extends SimpleCallback {
    public final TravelDetailAdapter.YardCommentHolder holder;
    public final CommentInfo info;

    public CommentPraiseCallback(TravelDetailAdapter.YardCommentHolder holder, CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onSuccess(int state) {
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
        if (code == 10) {
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                holder.adapter.items.remove(position);
                holder.adapter.notifyItemRemoved(position);
            }
            return;
        }
        if (info.getPraiseStatus() == 0) {
            info.setPraiseStatus(1);
            info.setPraiseCount(info.getPraiseCount() + 1);
        } else {
            info.setPraiseStatus(0);
            info.setPraiseCount(info.getPraiseCount() - 1);
        }
        holder.refreshPraiseState();
    }
}
