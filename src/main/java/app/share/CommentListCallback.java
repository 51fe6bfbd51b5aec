/*
 * Receives a fetched list of child comments and stores it on the container's parent CommentInfo,
 * then redraws the container. Errors only show the server message.
 */
package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.wiget.CommentContainer;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

public class CommentListCallback extends JsonCallback<List<CommentInfo>> {
    public final CommentContainer commentContainer;

    public CommentListCallback(CommentContainer container) {
        commentContainer = container;
    }

    @Override
    public void onSuccess(List<CommentInfo> list) {
        commentContainer.mCommentInfo.setListChildren(list);
        // The total comes from the parent rather than from the list size, so a partial list still
        // shows the full reply count.
        commentContainer.setCommentView(list, commentContainer.mCommentInfo.getTotalChildren());
    }

    @Override
    public void onError(int code, String message, Throwable throwable) {
        AppUtils.showToast(message);
    }
}
