/*
 * Receives a page of replies to the activity's parent comment and writes it into the shared
 * comment list, whose first element is the parent. A refresh (loadMore false) rebuilds the list as
 * the parent plus the results, while a load-more appends. Either way, the refresh layout's
 * spinners are stopped.
 */
package app.comment.listener;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;

import app.http.JsonCallback;

import java.util.List;

public class CommentListSubscriber extends JsonCallback<List<CommentInfo>> {
    public final CommentListActivity activity;
    /**
     * True when this response is for a further page; false when it replaces the list.
     */
    public final boolean loadMore;
    public CommentListSubscriber(CommentListActivity activity, boolean loadMore){
        this.activity = activity;
        this.loadMore = loadMore;
    }
    @Override
    public void onSuccess(List<CommentInfo> result, int mCount) {
        super.onSuccess(result, mCount);
        // mCount is the total reply count sent with the page, used both for the title and as the
        // parent's child total.
        activity.setToolBar(new NimToolBarOptions(mCount + "条回复"));
        CommentListActivity.getParentComment(activity).setTotalChildren(mCount);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable t) {
        // Rolls the request's page index back one step, for example from 3 to 2.
        CommentListActivity.getChildrenListReq(activity).setPageIndex(CommentListActivity.getChildrenListReq(activity).getPageIndex() - 1);
        activity.refreshComment.finishRefresh();
        activity.refreshComment.finishLoadMore();
        if (!loadMore) {
            // On a failed refresh the list still keeps the parent as its only row.
            CommentListActivity.getComments(activity).clear();
            CommentListActivity.getComments(activity).add(CommentListActivity.getParentComment(activity));
            CommentListActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(List<CommentInfo> result) {
        activity.refreshComment.finishRefresh();
        activity.refreshComment.finishLoadMore();
        if (!loadMore) {
            CommentListActivity.getComments(activity).clear();
            CommentListActivity.getComments(activity).add(CommentListActivity.getParentComment(activity));
            CommentListActivity.getComments(activity).addAll(result);
            CommentListActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            if (result.isEmpty()) {
                // An empty extra page steps the page index back by one, as a failure does.
                CommentListActivity.getChildrenListReq(activity).setPageIndex(CommentListActivity.getChildrenListReq(activity).getPageIndex() - 1);
            } else {
                CommentListActivity.getComments(activity).addAll(result);
                // The inserted range starts at the size after appending minus the batch size: 6
                // rows plus 5 new gives 11, so rows 6 to 10 are announced.
                CommentListActivity.getAdapter(activity).notifyItemRangeInserted(CommentListActivity.getComments(activity).size() - result.size(), result.size());
            }
        }
    }
}
