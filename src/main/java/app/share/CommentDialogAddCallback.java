/*
 * After a comment is posted from the comment dialog, builds a CommentInfo from the returned id and
 * the typed text and inserts it into the dialog's list. It then scrolls to the new row, notifies
 * the dialog's listener and raises the visible comment count. Errors show an error toast.
 */
package app.share;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.CommentDialog;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.model.feed.CommentEntry;

public class CommentDialogAddCallback extends JsonCallback<Integer> {
    public final CommentDialog comment;
    public final String content;

    public CommentDialogAddCallback(CommentDialog comment, String content) {
        this.comment = comment;
        this.content = content;
    }

    @Override
    public void onSuccess(Integer response) {
        CommentInfo commentInfo = new CommentInfo(response, content, null);
        CommentEntry entry = new CommentEntry();
        entry.position = comment.travelsId;
        entry.comment = commentInfo;

        // If the list currently starts with a HeadViewData item, all items are cleared before the
        // insert.
        if (!comment.items.isEmpty() && comment.items.get(0) instanceof HeadViewData) {
            comment.items.clear();
        }

        // insertComment returns the position used for scrolling. Offset 0 puts that row at the top
        // edge, and this happens only when the layout manager is a LinearLayoutManager.
        int index = comment.insertComment(commentInfo);
        RecyclerView.LayoutManager manager = comment.rvCommentList.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(index, 0);
        }
        // The listener gets true, then the local count is raised and shown in parentheses; for
        // example 5 becomes "(6)".
        comment.listener.clickListener(true);
        comment.commentCount++;
        comment.tvCommentCount.setText(String.format("(%s)", comment.commentCount));
    }

    @Override
    public void onError(int code, String err, Throwable e) {
        AppUtils.showErrorToast(err);
    }
}
