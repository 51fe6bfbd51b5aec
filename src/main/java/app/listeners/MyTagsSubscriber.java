package app.listeners;

import com.selreria.crosscountry.bean.MyTagsRes;
import com.selreria.crosscountry.user.ui.activity.MineTagsActivity;

import app.http.JsonCallback;

import java.util.List;

/**
 * Page loader for the tag list: page 0 replaces the list, later pages append to it.
 */
public class MyTagsSubscriber extends JsonCallback<List<MyTagsRes>> {

    public final MineTagsActivity activity;

    public MyTagsSubscriber(MineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // Both indicators are finished because the request may come from pull-to-refresh or
        // load-more.
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // Rolls back the page index so the next load-more asks for the failed page again.
        if (MineTagsActivity.getPageIndex(activity) != 0) {
            MineTagsActivity.decrementPageIndex(activity);
        }

        activity.emptyView.showError();
    }

    @Override
    public void onSuccess(List<MyTagsRes> myTagsRes) {
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);

        // A null body shows the empty state without clearing the list or changing paging.
        if (myTagsRes == null) {
            activity.emptyView.showNotData("暂无标签列表信息");
            return;
        }

        if (MineTagsActivity.getPageIndex(activity) == 0) {
            MineTagsActivity.getTags(activity).clear();
        }

        if (!(myTagsRes == null || myTagsRes.isEmpty())) {

            // A short page, e.g. 7 items with page size 10, marks the last page.
            if (myTagsRes.size() < MineTagsActivity.getPagerRequest(activity).getPageSize()) {
                MineTagsActivity.setHasMore(activity, false);
            }

            MineTagsActivity.getTags(activity).addAll(myTagsRes);
        }

        if (!(MineTagsActivity.getTags(activity) == null || MineTagsActivity.getTags(activity).isEmpty())) {
            activity.emptyView.hide();
            MineTagsActivity.getAdapter(activity).setData(MineTagsActivity.getTags(activity));
            MineTagsActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            activity.emptyView.showNotData("暂无标签列表信息");
        }
    }

}
