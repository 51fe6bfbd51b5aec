/*
 * Handles the reply button that non-authors see in the comment menu. It opens the row's comment
 * input with the draft stored under this comment's id, and when text comes back it writes that
 * text into commentDrafts under the same id, just as CommentEditListener does.
 */
package app.yard.bind;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.yard.bind.YardNearCommentViewBinder;

public class CommentReportListener implements View.OnClickListener {

    public final CommentMenuListener host;

    public CommentReportListener(CommentMenuListener menu) {
        this.host = menu;
    }

    @Override
    public void onClick(View v) {
        // The context is cast to Activity, so the binder must hold one.
        host.holder.commentContainer.comment((Activity) host.binder.context,
                host.binder.commentDrafts.get(host.info.getId()),
                new GenericListener<String>() {
                    @Override
                    public void clickListener(String content) {
                        host.binder.commentDrafts.put(host.info.getId(), content);
                    }
                });
    }
}
