/*
 * Handles the response to a request for one comment. On success the result becomes the activity's
 * parent comment, its reply list is refreshed and the loading dialog closed. On failure the error
 * message is toasted, the dialog closed and the empty view switched to its error state.
 */
package app.comment.listener;

import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.comment.CommentListActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

public class CommentInfoSubscriber extends JsonCallback<CommentInfo> {
    public final CommentListActivity activity;
    public CommentInfoSubscriber(CommentListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(CommentInfo result) {
        CommentListActivity.setParentComment(activity, result);
        CommentListActivity.refreshChildren(activity, false);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable t) {
        AppUtils.showToast(errorMsg);
        activity.dismissLoadingDialog();
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.emptyView.showError();
    }
}
