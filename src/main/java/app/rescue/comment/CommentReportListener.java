/*
 * Opens the row's reply input for the owning comment in the same way as CommentDraftClickListener.
 * The text it returns is saved into the adapter's replyTexts under the comment's ID, so the next
 * open is pre-filled.
 */
package app.rescue.comment;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;
import com.selreria.crosscountry.wiget.CommentContainer;

public class CommentReportListener implements View.OnClickListener {

    public final CommentActionListener owner;

    public CommentReportListener(CommentActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //发布评论
        CommentContainer replyContainer = owner.holder.commentContainer;
        CommentInfo commentInfo = owner.info;
        // The cast requires the adapter's context to be an Activity.
        replyContainer.comment((Activity) owner.adapter.context,
                owner.adapter.replyTexts.get(owner.info.getId()),
                replyText -> putReplyText(commentInfo, replyText));
    }

    public void putReplyText(CommentInfo commentInfo, String replyText) {
        owner.adapter.replyTexts.put(commentInfo.getId(), replyText);
    }
}
