/*
 * Opens the row's reply input for the owning comment and keeps its unsent text in the adapter's
 * replyTexts, keyed by comment ID, so reopening the input starts from the saved draft.
 */
package app.rescue.comment;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;
import com.selreria.crosscountry.wiget.CommentContainer;

public class CommentDraftClickListener implements View.OnClickListener {

    public final CommentActionListener owner;

    public CommentDraftClickListener(CommentActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //发布评论
        CommentContainer replyContainer = owner.holder.commentContainer;
        CommentInfo commentInfo = owner.info;
        // The adapter's context is cast to Activity, so the adapter must be built with an
        // Activity. The callback writes the text that comes back over the stored draft.
        replyContainer.comment((Activity) owner.adapter.context,
                owner.adapter.replyTexts.get(owner.info.getId()),
                replyText -> putReplyText(commentInfo, replyText));
    }

    public void putReplyText(CommentInfo commentInfo, String replyText) {
        owner.adapter.replyTexts.put(commentInfo.getId(), replyText);
    }
}
