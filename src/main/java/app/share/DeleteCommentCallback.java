/*
 * Handles the reply to a comment delete: on success it lowers the stored child total by one and
 * reloads the container's child list; an error leaves the container unchanged.
 */
package app.share;

import com.selreria.crosscountry.wiget.CommentContainer;

import app.http.JsonCallback;

public class DeleteCommentCallback extends JsonCallback<Integer> {
    public final CommentContainer container;

    public DeleteCommentCallback(CommentContainer container) {
        this.container = container;
    }

    @Override
    public void onSuccess(Integer integer) {
        container.mCommentInfo.setTotalChildren(container.mCommentInfo.getTotalChildren() - 1);
        container.getCommentChildrenList();
    }

    @Override
    public void onError(int statusCode, String errMsg, Throwable throwable) {

    }
}
