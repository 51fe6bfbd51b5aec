/*
 * Applies a freshly fetched child reply list to the container. The list is stored on the shared
 * comment record and redrawn with the record's existing total; errors only show a toast.
 */
package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.wiget.CommonCommentContainer;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

public class ChildCommentListCallback extends JsonCallback<List<CommentInfo>> {
    public final CommonCommentContainer container;

    public ChildCommentListCallback(CommonCommentContainer container) {
        this.container = container;
    }

    @Override
    public void onSuccess(List<CommentInfo> response) {
        // The list replaces the stored one outright. The count passed on comes from the record,
        // not from the size of the response.
        container.mCommentInfo.setListChildren(response);
        container.setCommentView(response, container.mCommentInfo.getTotalChildren());
    }

    @Override
    public void onError(int code, String err, Throwable e) {
        AppUtils.showToast(err);
    }
}
