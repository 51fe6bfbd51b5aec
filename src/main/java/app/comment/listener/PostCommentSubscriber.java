/*
 * Handles the result of posting a comment or reply. On success, the returned Integer becomes the
 * id of a locally built CommentInfo, filled from the current user's stored profile and the sent
 * text. That comment is appended as the last row, and the parent's reply total and the toolbar
 * count each rise by one. On failure the message is shown, and error codes 10 and 11 get extra
 * handling.
 */
package app.comment.listener;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.netease.nim.demo.NimCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;

import app.http.JsonCallback;
import app.comment.CommonUtils;
import app.util.AppUtils;
import app.util.UserPrefs;

public class PostCommentSubscriber extends JsonCallback<Integer> {
    public final CommentListActivity activity;
    /**
     * When true, the new comment also records replyTo's user id and name as the user being
     * answered.
     */
    public final boolean isReply;
    public final CommentInfo replyTo;
    public final String content;
    /**
     * The list row that is removed when the post fails with error code 11.
     */
    public final int position;
    public PostCommentSubscriber(CommentListActivity activity, boolean isReply, CommentInfo replyTo, String content, int position){
        this.activity = activity;
        this.isReply = isReply;
        this.replyTo = replyTo;
        this.content = content;
        this.position = position;
    }
    @Override
    public void onError(int errorCode, String errorMsg, Throwable t) {
        AppUtils.showErrorToast(errorMsg);
        if (errorCode == 10) {
            // Code 10 notifies the comment container, if present, with a null argument and leaves
            // the list as it is.
            if (CommentListActivity.getCommentContainer(activity) != null) {
                CommentListActivity.getCommentContainer(activity).mOnPraiseChangeListener.onPraiseChanged(null);
            }
        } else if (errorCode == 11) {
            CommentListActivity.getComments(activity).remove(position);
            CommentListActivity.getAdapter(activity).notifyItemRemoved(position);
        }
    }

    @Override
    public void onSuccess(Integer result) {
        AppUtils.showToast("评论成功");
        CommentListActivity.getParentComment(activity).setTotalChildren(CommentListActivity.getParentComment(activity).getTotalChildren() + 1);
        CommentInfo newComment = new CommentInfo();
        newComment.setId(result);
        newComment.setUserID(UserPrefs.getUserId());
        if (isReply) {
            newComment.setCommentUserID(replyTo.getUserID());
            newComment.setCommentUserName(replyTo.getUserName());
        }
        newComment.setUserName(UserPrefs.getNickName());
        newComment.setUserImgUrl(NimCache.getUserHead());
        newComment.setContent(content);
        newComment.setAddTime(CommonUtils.getCurrentDateTimeSeconds());
        // Because the comment is appended, the inserted index is size minus one: a list of 8
        // becomes 9, and row 8 is announced.
        CommentListActivity.getComments(activity).add(newComment);
        CommentListActivity.getAdapter(activity).notifyItemInserted(CommentListActivity.getComments(activity).size() - 1);
        activity.setToolBar(new NimToolBarOptions(CommentListActivity.getParentComment(activity).getTotalChildren() + "条回复"));
    }
}
