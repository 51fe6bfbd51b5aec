/*
 * Opens the comment input when a comment row itself is tapped, without going through the menu
 * dialog. It takes the binder, holder and comment directly and prefills the input with the draft
 * kept in binder.commentDrafts under the comment id. The returned text goes back under that id, so
 * a later tap resumes the same draft.
 */
package app.yard.bind;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.yard.bind.YardNearCommentViewBinder;

public class NearCommentClickListener implements View.OnClickListener {

    public final YardNearCommentViewBinder binder;
    public final YardNearCommentViewBinder.YardNearCommentViewHolder holder;
    public final CommentInfo info;

    public NearCommentClickListener(YardNearCommentViewBinder binder, YardNearCommentViewBinder.YardNearCommentViewHolder holder, CommentInfo info) {
        this.binder = binder;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The binder's context must be an Activity for this cast to succeed.
        holder.commentContainer.comment((Activity) binder.context,
                binder.commentDrafts.get(info.getId()),
                new GenericListener<String>() {
                    @Override
                    public void clickListener(String content) {
                        binder.commentDrafts.put(info.getId(), content);
                    }
                });
    }

}
