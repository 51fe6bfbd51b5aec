/*
 * After a delete succeeds, lowers the container's reply total by one and reloads the child list
 * from the server. Errors are ignored without feedback.
 */
package app.share;

import com.selreria.crosscountry.wiget.CommonCommentContainer;

import app.http.JsonCallback;

public class CommentDeleteCallback extends JsonCallback<Integer> {
    public final CommonCommentContainer container;

    public CommentDeleteCallback(CommonCommentContainer container) {
        this.container = container;
    }

    @Override
    public void onSuccess(Integer response) {
        container.mCommentInfo.setTotalChildren(container.mCommentInfo.getTotalChildren() - 1);
        container.getCommentChildrenList();
    }

    @Override
    public void onError(int code, String err, Throwable e) {
    }
}
