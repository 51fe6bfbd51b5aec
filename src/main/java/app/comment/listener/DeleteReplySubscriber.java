/*
 * Applies a successful delete to the comment screen. Type 1 notifies the comment container, when
 * there is one, with a null argument and closes the activity. Any other type removes one reply row
 * and lowers both the parent's reply total and the title count.
 */
package app.comment.listener;

import com.selreria.crosscountry.comment.CommentListActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;

import app.http.JsonCallback;

public class DeleteReplySubscriber extends JsonCallback<Object> {
    public final CommentListActivity activity;
    public final int type;
    public final int position;
    public DeleteReplySubscriber(CommentListActivity activity, int type, int position){
        this.activity = activity;
        this.type = type;
        this.position = position;
    }
    @Override
    public void onSuccess(Object result) {
        if (type == 1) {
            if (CommentListActivity.getCommentContainer(activity) != null) {
                CommentListActivity.getCommentContainer(activity).mOnPraiseChangeListener.onPraiseChanged(null);
            }
            activity.finish();
        } else {
            // The total is decremented before the toolbar is rebuilt so the title shows the new
            // count, for example 4 replies instead of 5.
            CommentListActivity.getParentComment(activity).setTotalChildren(CommentListActivity.getParentComment(activity).getTotalChildren() - 1);
            // The row leaves the list before notifyItemRemoved, so the adapter sees the shortened
            // list.
            CommentListActivity.getComments(activity).remove(position);
            CommentListActivity.getAdapter(activity).notifyItemRemoved(position);
            activity.setToolBar(new NimToolBarOptions(CommentListActivity.getParentComment(activity).getTotalChildren() + "条回复"));
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable t) {}
}
