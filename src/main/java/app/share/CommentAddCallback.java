/*
 * Handles the server reply after the user posts a comment under a parent comment held by a
 * CommentContainer. On success it adds one to the parent's child count. While fewer than three
 * children are held locally, it builds a local CommentInfo from the returned id, the current
 * user's stored profile and the posted text, then redraws the container. Otherwise it only updates
 * the "view all" label. On error it shows the server message, and for codes 10 and 11 it also
 * calls back into the container.
 */
package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.wiget.CommentContainer;
import com.netease.nim.demo.NimCache;

import app.comment.CommonUtils;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class CommentAddCallback extends JsonCallback<Integer> {
    public final boolean isReply;
    public final CommentInfo replyToInfo;
    public final String content;
    public final CommentContainer commentContainer;

    public CommentAddCallback(CommentContainer container, boolean reply, CommentInfo commentInfo, String text) {
        commentContainer = container;
        isReply = reply;
        replyToInfo = commentInfo;
        content = text;
    }

    @Override
    public void onSuccess(Integer num) {
        AppUtils.showToast("评论成功");
        CommentInfo commentInfo = commentContainer.mCommentInfo;
        int totalChildren = commentContainer.mCommentInfo.getTotalChildren();
        // A negative stored count is treated as zero, so a count of -1 becomes 1 after this post
        // instead of 0.
        if (totalChildren < 0) {
            totalChildren = 0;
        }
        commentInfo.setTotalChildren(totalChildren + 1);
        List<CommentInfo> listChildren = commentContainer.mCommentInfo.getListChildren();
        if (listChildren == null) {
            listChildren = new ArrayList<>();
            commentContainer.mCommentInfo.setListChildren(listChildren);
        }
        // At most three children are kept inline. With 3 already listed and a total of 5, the new
        // comment is not added locally and the label only changes to show 6.
        if (listChildren.size() < 3) {
            CommentInfo newComment = new CommentInfo();
            newComment.setId(num);
            newComment.setUserID(UserPrefs.getUserId());
            newComment.setUserName(UserPrefs.getNickName());
            newComment.setUserImgUrl(NimCache.getUserHead());
            // replyToInfo is read only when isReply is true; otherwise the new comment carries no
            // target user.
            if (isReply) {
                newComment.setCommentUserID(replyToInfo.getUserID());
                newComment.setCommentUserName(replyToInfo.getUserName());
            }
            newComment.setContent(content);
            newComment.setAddTime(CommonUtils.getCurrentDateTimeSeconds());
            listChildren.add(newComment);
            // The total passed here already includes this post, so the view and the label stay
            // consistent with the count set above.
            commentContainer.setCommentView(listChildren, commentContainer.mCommentInfo.getTotalChildren());
        } else {
            commentContainer.tvCommentTotalNum.setText(String.format("查看全部%s条回复", commentContainer.mCommentInfo.getTotalChildren()));
        }
    }

    @Override
    public void onError(int code, String message, Throwable throwable) {
        AppUtils.showToast(message);
        // Codes 10 and 11 get handling beyond the toast: 10 notifies the container's praise
        // listener with null, and 11 asks the container to fetch its child list again. Any other
        // code only shows the toast.
        if (code == 10) {
            commentContainer.mOnPraiseChangeListener.onPraiseChanged(null);
        } else if (code == 11) {
            commentContainer.getCommentChildrenList();
        }
    }
}
