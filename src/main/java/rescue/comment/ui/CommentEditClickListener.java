/*
 * Opens the comment input for one comment row, seeded with the reply draft stored under this
 * comment's id, and writes the returned text back into the binder's shared replyDrafts map under
 * the same id.
 */
package rescue.comment.ui;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueCommentViewBinder;

public class CommentEditClickListener implements View.OnClickListener {
    public final RescueCommentViewBinder binder;
    public final RescueCommentViewBinder.RescueCommentViewHolder holder;
    public final CommentInfo info;

    public CommentEditClickListener(RescueCommentViewBinder binder, RescueCommentViewBinder.RescueCommentViewHolder holder, CommentInfo info) {
        this.binder = binder;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The binder's context is cast to Activity, so a non-Activity context makes this click
        // throw ClassCastException.
        holder.commentContainer.comment((Activity) binder.context, binder.replyDrafts.get(info.getId()), comment -> binder.replyDrafts.put(info.getId(), comment));
    }
}
