/*
 * Applies a page of topics to TopicSelectActivity. Both outcomes stop the refresh layout's
 * load-more and refresh animations and dismiss the loading dialog. Failure then toasts the message
 * and shows the error state. Success merges the page into the activity's topics list, then either
 * shows a no-data message or pushes the list into the adapter.
 */
package app.travels.listener;

import android.view.View;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.travels.ui.activity.TopicSelectActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicListObserver extends JsonCallback<List<TopicListRes>> {

    public final TopicSelectActivity activity;
    public final boolean refresh;

    public TopicListObserver(TopicSelectActivity activity, boolean refresh) {
        this.activity=activity;
        this.refresh = refresh;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        activity.dismissLoadingDialog();
        activity.refreshLayoutYard.finishLoadMore();
        activity.refreshLayoutYard.finishRefresh();
        AppUtils.showToastText(msg);
        activity.emptyView.showError();
    }

    @Override
    public void onSuccess(List<TopicListRes> value) {
        activity.refreshLayoutYard.finishLoadMore();
        activity.refreshLayoutYard.finishRefresh();
        activity.dismissLoadingDialog();

        // The topics list is first reset to the adapter's current data, so an append continues
        // from what is on screen. A null list is replaced by an empty one.
        List<TopicListRes> topics = TopicSelectActivity.getAdapter(activity).getData();
        TopicSelectActivity.setTopics(activity, topics);

        if (TopicSelectActivity.getTopics(activity) == null) {
            TopicSelectActivity.setTopics(activity, new ArrayList<>());
        }

        // When refresh is true the page is appended to the current items; when it is false the
        // page replaces them outright.
        if (refresh) {
            TopicSelectActivity.getTopics(activity).addAll(value);
        } else {
            // The empty text is shown only when the list state reports empty and the request is at
            // page index 0. Nothing here hides it again.
            if (TopicSelectActivity.getListState(activity).isEmpty && TopicSelectActivity.getRequest(activity).getPageIndex() == 0) {
                activity.tvEmpty.setVisibility(View.VISIBLE);
            }
            TopicSelectActivity.setTopics(activity, value);
        }
        // A merged list that is null or empty shows the no-data view. Otherwise that view is
        // hidden and the adapter receives the merged list.
        if (TopicSelectActivity.getTopics(activity) == null || TopicSelectActivity.getTopics(activity).isEmpty()) {
            activity.emptyView.showNotData(("当前没有话题数据"));
        } else {
            activity.emptyView.hide();
            TopicSelectActivity.getAdapter(activity).setData(TopicSelectActivity.getTopics(activity));
        }
    }
}
