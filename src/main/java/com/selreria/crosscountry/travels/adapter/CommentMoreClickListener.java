package com.selreria.crosscountry.travels.adapter;

import android.view.View;

import com.common.HistoryStore;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.common.dialog.CommonDeleteDialog;

/**
 * The "more" icon of a comment row: the author may reply or delete, anyone else replies.
 */
public class CommentMoreClickListener implements View.OnClickListener {
    public final TravelDetailAdapter.YardCommentHolder holder;
    public final CommentInfo info;

    public CommentMoreClickListener(TravelDetailAdapter.YardCommentHolder holder, CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        TravelDetailAdapter adapter = holder.adapter;
        if (info.getUserID() == HistoryStore.getUserId()) {
            new CommonDeleteDialog(adapter.activity)
                    .setReplyVisible(true)
                    .setReplyListener(new CommentReplyListener(holder, info))
                    .setConfirmListener(view -> adapter.actionListener.onDeleteComment(info.getId(), holder.getAdapterPosition()))
                    .show();
        } else {
            new CommentReplyListener(holder, info).onClick(v);
        }
    }
}
