/*
 * Handles the server reply to a comment delete request. An error only shows a toast. Success
 * removes the comment from the binder's adapter list, tells the adapter about the removal, and
 * then tells the binder's callback, if one is set.
 */
package app.travels.comment;

import com.selreria.crosscountry.travels.viewbinder.TravelsCommentViewBinder;

import app.http.JsonCallback;
import app.util.AppUtils;

public class CommentDeleteCallback extends JsonCallback<Integer> {

    public final int position;
    public final TravelsCommentViewBinder.ViewHolder holder;
    private final Object item;

    public CommentDeleteCallback(TravelsCommentViewBinder.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
        // Captures the comment now, so the row can be found by value later even if this holder has
        // since been rebound to another item.
        this.item = holder.comment;
    }

    @Override
    public void onError(int code, String errorMessage, Throwable error) {
        AppUtils.showErrorToast(errorMessage);
    }

    /**
     * The current index is looked up again rather than reused, because rows may have moved while
     * the request ran; -1 means the comment is already gone and nothing is changed.
     */
    @Override
    public void onSuccess(Integer status) {
        int adapterPosition = TravelsCommentViewBinder.adapterOf(holder.viewBinder).getItems().indexOf(item);
        if (adapterPosition < 0) {
            return;
        }
        TravelsCommentViewBinder.adapterOf(holder.viewBinder).getItems().remove(adapterPosition);
        TravelsCommentViewBinder.adapterOf(holder.viewBinder).notifyItemRemoved(adapterPosition);
        if (TravelsCommentViewBinder.getCallback(holder.viewBinder) != null) {
            // Reports both the position given at construction and the index actually removed.
            TravelsCommentViewBinder.getCallback(holder.viewBinder).onPairSelected(position, adapterPosition);
        }
    }
}
