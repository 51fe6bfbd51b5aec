package com.selreria.crosscountry.travels.adapter;

import android.text.TextUtils;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;

/**
 * Opens the reply box for a comment with its saved draft; an empty result drops the draft.
 */
public class CommentReplyListener implements View.OnClickListener {
    public final TravelDetailAdapter.YardCommentHolder holder;
    public final CommentInfo info;

    public CommentReplyListener(TravelDetailAdapter.YardCommentHolder holder, CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        TravelDetailAdapter adapter = holder.adapter;
        holder.commentContainer.comment(adapter.activity, adapter.replyDrafts.get(info.getId()), result -> {
            if (TextUtils.isEmpty(result)) {
                adapter.replyDrafts.delete(info.getId());
            } else {
                adapter.replyDrafts.put(info.getId(), result);
            }
        });
    }
}
