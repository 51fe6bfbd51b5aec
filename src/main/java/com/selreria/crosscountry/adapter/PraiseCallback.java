package com.selreria.crosscountry.adapter;

import com.selreria.crosscountry.bean.CommentInfo;
import com.yueyexia.app.R;

import app.http.SimpleCallback;
import app.util.AppUtils;

import java.util.Locale;

/**
 * Praise of a place comment accepted: flips the comment's praise state and count and redraws the
 * row.
 */
public class PraiseCallback extends SimpleCallback {

    public final YardCommentAdapter adapter;
    public final YardCommentAdapter.YardCommentHolder holder;

    public PraiseCallback(YardCommentAdapter adapter, YardCommentAdapter.YardCommentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(int state) {
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= adapter.comments.size()) {
            return;
        }
        CommentInfo info = adapter.comments.get(position);
        boolean praised = info.getPraiseStatus() == 0;
        info.setPraiseStatus(praised ? 1 : 0);
        info.setPraiseCount(Math.max(0, info.getPraiseCount() + (praised ? 1 : -1)));
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", info.getPraiseCount()));
        holder.imageCommentNum.setImageResource(praised ? R.drawable.icon_praise_selected : R.drawable.icon_praise_normal);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }
}
