/*
 * Reply button handler for the non-author dialog, behaving the same as the author's one: it opens
 * the row's comment input with this comment's draft and stores the returned text as the draft.
 */
package rescue.comment.ui;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueCommentViewBinder;

public class CommentReplyDialogListener implements View.OnClickListener {
    public final CommentMoreClickListener parent;

    public CommentReplyDialogListener(CommentMoreClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.holder.commentContainer.comment((Activity) parent.binder.context, parent.binder.replyDrafts.get(parent.info.getId()), comment -> parent.binder.replyDrafts.put(parent.info.getId(), comment));
    }
}
