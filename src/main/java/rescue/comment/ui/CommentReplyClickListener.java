/*
 * Reply button handler for the author's dialog: opens the parent row's comment input with the
 * draft stored for that comment id, and saves the returned text back as the new draft.
 */
package rescue.comment.ui;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueCommentViewBinder;

public class CommentReplyClickListener implements View.OnClickListener {
    public final CommentMoreClickListener parent;

    public CommentReplyClickListener(CommentMoreClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.holder.commentContainer.comment((Activity) parent.binder.context, parent.binder.replyDrafts.get(parent.info.getId()), comment -> parent.binder.replyDrafts.put(parent.info.getId(), comment));
    }
}
