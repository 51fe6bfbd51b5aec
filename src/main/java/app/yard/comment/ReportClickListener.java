/*
 * Handles the reply button shown for another user's comment. Like EditClickListener, it opens the
 * holder's comment input with the draft keyed by the comment's id and saves returned text back
 * under that id.
 */
package app.yard.comment;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.adapter.NearCommentAdapter;

public class ReportClickListener implements View.OnClickListener {

    public final CommentOptionsClickListener owner;

    public ReportClickListener(CommentOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CommentInfo info = owner.info;
        owner.holder.commentContainer.comment((Activity) owner.adapter.context, owner.adapter.commentDrafts.get(info.getId()), text -> {
            owner.adapter.commentDrafts.put(info.getId(), text);
        });
    }
}
