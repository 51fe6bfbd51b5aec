/*
 * Applies a page of tags from a JSON request to the tags screen, reading and changing its page
 * index, tag list, adapter, refresh layout and empty view directly. Page 0 replaces the list,
 * later pages append, and failure steps the page index back by one unless it is 0.
 */
package app.listeners;

import com.selreria.crosscountry.bean.MyTagsRes;
import com.selreria.crosscountry.user.ui.activity.MineTagsActivity;

import app.http.JsonCallback;

import java.util.List;

public class MyTagsSubscriber extends JsonCallback<List<MyTagsRes>> {

    public final MineTagsActivity activity;

    public MyTagsSubscriber(MineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        if (activity.pageIndex != 0) {
            activity.pageIndex--;
        }

        activity.emptyView.showError();
    }

    @Override
    public void onSuccess(List<MyTagsRes> myTagsRes) {
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);

        // A null result leaves the existing tags untouched yet still shows the no-data view.
        if (myTagsRes == null) {
            activity.emptyView.showNotData("暂无标签列表信息");
            return;
        }

        if (activity.pageIndex == 0) {
            activity.tags.clear();
        }

        if (!(myTagsRes == null || myTagsRes.isEmpty())) {

            // E.g. 7 items with a page size of 10 mark the last page and clear hasMore.
            if (myTagsRes.size() < activity.pagerRequest.getPageSize()) {
                activity.hasMore = false;
            }

            activity.tags.addAll(myTagsRes);
        }

        if (!(activity.tags == null || activity.tags.isEmpty())) {
            activity.emptyView.hide();
            activity.adapter.setItems(activity.tags);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.emptyView.showNotData("暂无标签列表信息");
        }
    }

}
