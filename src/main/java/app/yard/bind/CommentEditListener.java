/*
 * Lets the comment's author reply from the menu dialog by opening the row's comment input,
 * prefilled with the draft kept under this comment's id, and saving the typed text back under that
 * id.
 */
package app.yard.bind;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.yard.bind.YardNearCommentViewBinder;

public class CommentEditListener implements View.OnClickListener {

    public final CommentMenuListener host;

    public CommentEditListener(CommentMenuListener menu) {
        this.host = menu;
    }

    @Override
    public void onClick(View v) {
        // The binder's context must be an Activity, or this cast throws.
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
