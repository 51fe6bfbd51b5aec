/*
 * Opens the holder's comment input for one comment, pre-filled with any draft saved for that
 * comment's id, and writes the typed text back as the new draft. The drafts map lives on the view
 * binder and is looked up on every call, so every listener built on the same binder reads and
 * writes the same drafts.
 */
package app.travels.comment;

import android.text.TextUtils;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.viewbinder.TravelsCommentViewBinder;

public class CommentClickListener implements  View.OnClickListener {

    public final TravelsCommentViewBinder.ViewHolder holder;
    public final CommentInfo info;

    public CommentClickListener(TravelsCommentViewBinder.ViewHolder holder, CommentInfo info) {
        this.holder = holder;
        this.info = info;
    }

    /**
     * Passes the stored draft (or whatever the map holds for a missing id) and a callback that
     * routes the returned text into updateDraft.
     */
    @Override
    public void onClick(View v) {
        holder.commentContainer.comment(
                TravelsCommentViewBinder.getActivity(holder.viewBinder),
                TravelsCommentViewBinder.getCommentDrafts(holder.viewBinder).get(info.getId()),
                text -> updateDraft(info, text));
    }

    /**
     * An empty or null text deletes the entry instead of storing it, so the map only ever holds
     * non-empty drafts.
     */
    public void updateDraft(CommentInfo info, String text) {
        if (TextUtils.isEmpty(text)) {
            TravelsCommentViewBinder.getCommentDrafts(holder.viewBinder).delete(info.getId());
        } else {
            TravelsCommentViewBinder.getCommentDrafts(holder.viewBinder).put(info.getId(), text);
        }
    }

}
