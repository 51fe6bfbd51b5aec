/*
 * Callbacks that a comment screen implements for its MVP logic. They cover the reply or comment
 * dialog, refresh and progress indicators, a loaded page of comments, and the results of sending,
 * replying, praising and creating a travel post.
 */
package app.travels.view;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;

import app.model.feed.CommentEntry;
import common.mvp.BaseView;

import java.util.List;

public interface CommentView extends BaseView {

    void showCommentDialog(boolean reply, String toName, CommentEntry commentEntry);

    void showRefreshing(boolean isRefreshing);

    /**
     * Carries the loaded page together with whether more pages exist and whether the load
     * succeeded.
     */
    void showComments(boolean refresh, List<CommentInfo> commentInfoList, boolean hasMore, boolean success);
    
    void showProgress(boolean isRefreshing);
    void hideProgress();

    void onCommentSent(boolean success, String message);

    void onReplyResult(boolean success, String message);

    void onPraiseResult(boolean praised, int praiseCount);

    void onTravelsCreated(boolean success, TravelsCreateData travelsCreateData);

}
