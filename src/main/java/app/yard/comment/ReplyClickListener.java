/*
 * Opens the row's comment input for a direct reply to a comment, using the adapter, holder and
 * comment passed to the constructor instead of an options listener.
 */
package app.yard.comment;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.adapter.NearCommentAdapter;

public class ReplyClickListener implements View.OnClickListener {

    public final NearCommentAdapter adapter;
    public final NearCommentAdapter.YardCommentHolder holder;
    public final CommentInfo info;

    public ReplyClickListener(NearCommentAdapter adapter, NearCommentAdapter.YardCommentHolder holder, CommentInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The draft stored under the comment id is passed in, and the callback writes text back
        // under the same key, so each comment keeps its own draft.
        holder.commentContainer.comment((Activity) adapter.context, adapter.commentDrafts.get(info.getId()), text -> {
            adapter.commentDrafts.put(info.getId(), text);
        });
    }
}
