/*
 * Handles the server reply after a child reply is posted under a comment, and updates the
 * container's shared comment record and its view. On success it raises the reply total by one.
 * While fewer than three replies are held locally, it builds the new reply from the returned id,
 * the signed-in user's prefs and the typed content, appends it and redraws. Otherwise only the
 * "view all" label is updated with the new total. On failure it shows the error text, and for
 * codes 10 and 11 it also calls back into the container.
 */
package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.wiget.CommonCommentContainer;
import com.netease.nim.demo.NimCache;

import app.comment.CommonUtils;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class ChildCommentAddCallback extends JsonCallback<Integer> {
    public final CommonCommentContainer container;
    public final boolean replyToUser;
    public final CommentInfo replyTarget;
    public final String content;

    public ChildCommentAddCallback(CommonCommentContainer container, boolean replyToUser, CommentInfo replyTarget, String content) {
        this.container = container;
        this.replyToUser = replyToUser;
        this.replyTarget = replyTarget;
        this.content = content;
    }

    @Override
    public void onSuccess(Integer response) {

        AppUtils.showToast("评论成功");
        // A negative stored total is treated as zero before adding one, so -1 becomes 1 rather
        // than 0.
        int total = container.mCommentInfo.getTotalChildren() >= 0 ? container.mCommentInfo.getTotalChildren() : 0;
        container.mCommentInfo.setTotalChildren(total+1);
        List<CommentInfo> children = container.mCommentInfo.getListChildren();
        // A record with no list yet gets a new empty list, which is stored back on the record so
        // later reads see the same list.
        if(children == null) {
            children = new ArrayList<>();
            container.mCommentInfo.setListChildren(children);
        }
        // Replies are shown inline only while fewer than three are held. For example, with two
        // held the new one is appended as the third; with three held it is not added, and the
        // label shows the raised total, such as 4.
        if (children.size() < 3) {
            CommentInfo commentInfo = new CommentInfo();
            commentInfo.setId(response);
            commentInfo.setUserID(UserPrefs.getUserId());
            commentInfo.setUserName(UserPrefs.getNickName());
            commentInfo.setUserImgUrl(NimCache.getUserHead());
            // replyTarget is read only in this branch, so it is not touched when replyToUser is
            // false.
            if (replyToUser) {
                commentInfo.setCommentUserID(replyTarget.getUserID());
                commentInfo.setCommentUserName(replyTarget.getUserName());
            }
            commentInfo.setContent(content);
            commentInfo.setAddTime(CommonUtils.getCurrentDateTimeSeconds());
            children.add(commentInfo);
            container.setCommentView(children, container.mCommentInfo.getTotalChildren());
        } else {
            container.tvCommentTotalNum.setText(String.format("查看全部%s条回复",container.mCommentInfo.getTotalChildren()));
        }
    }

    @Override
    public void onError(int code, String err, Throwable e) {
        AppUtils.showToast(err);
        // Code 10 passes null to the container's praise listener; code 11 reloads the child list
        // from the server.
        if (code == 10) {
            container.mOnPraiseChangeListener.onPraiseChanged(null);
        } else if (code == 11) {
            container.getCommentChildrenList();
        }
    }
}
