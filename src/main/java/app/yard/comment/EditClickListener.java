/*
 * Handles the reply button in an own comment's options dialog by opening the row's comment input
 * with the draft stored under the comment's id. Text that the input reports back is stored as that
 * id's new draft.
 */
package app.yard.comment;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.adapter.NearCommentAdapter;

public class EditClickListener implements View.OnClickListener {

    public final CommentOptionsClickListener owner;

    public EditClickListener(CommentOptionsClickListener owner) {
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
