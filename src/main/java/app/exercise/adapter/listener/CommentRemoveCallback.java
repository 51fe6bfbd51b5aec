package app.exercise.adapter.listener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.ViewHolder;

import app.http.JsonCallback;
import app.util.AppUtils;

import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.adapterOf;
import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.getReplyListener;

/**
 * Server result of a comment delete. position is the adapter index captured when delete was
 * pressed.
 */
public class CommentRemoveCallback extends JsonCallback<Object> {

    public final ViewHolder holder;
    public final int position;

    public CommentRemoveCallback(ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable error) {
        AppUtils.showErrorToast((CharSequence) msg);
    }

    @Override
    public void onSuccess(Object info) {
        // The item leaves the list before the adapter is notified, so the removal notice
        // matches the data; the reply target is then cleared.
        adapterOf(holder.binder).getItems().remove(position);
        adapterOf(holder.binder).notifyItemRemoved(position);
        getReplyListener(holder.binder).clickListener(null);
    }
}
