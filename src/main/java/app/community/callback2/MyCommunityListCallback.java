/*
 * Handles the response to one page request for the community list and writes straight into the
 * activity's public fields. On success it stops both spinners and marks the end of data when a
 * page comes back short. It then appends or replaces the list and shows either the adapter data or
 * an empty view. On error it undoes a load-more page step and chooses between a full error view
 * and a toast, depending on whether data has loaded yet.
 */
package app.community.callback2;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.community.ui.activity.MyCommunityListActivity;
import com.yueyexia.app.R;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class MyCommunityListCallback extends JsonCallback<List<CommunityListRes>> {

    public final MyCommunityListActivity activity;
    public final boolean loadMore;

    public MyCommunityListCallback(MyCommunityListActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(List<CommunityListRes> list) {
        activity.smartRefreshLayout.finishRefresh(200);
        activity.smartRefreshLayout.finishLoadMore(200);
        // A null body returns once the spinners stop, so the list, the empty view and the
        // no-more-data flag stay as they were.
        if (list == null) {
            return;
        }
        // A short page means no later page exists. With page size 20, a page of 13 items sets
        // no-more-data, while a full page of 20 leaves it open. hasMore is never set back to true
        // here.
        if (list.size() < activity.request.getPageSize()) {
            activity.smartRefreshLayout.setNoMoreData(true);
            activity.hasMore = false;
        }
        if (loadMore) {
            activity.communityList.addAll(list);
        } else {
            // A refresh adopts the response list itself, so later load-more pages are appended to
            // that same list object.
            activity.communityList = list;
        }
        if (activity.communityList == null || activity.communityList.isEmpty()) {
            activity.emptyView.showNotData("暂无俱乐部,赶紧去创建一个吧");
        } else {
            // isFirstLoad is cleared only once a non-empty list shows, so later errors show a
            // toast instead of replacing the list with the error view.
            activity.isFirstLoad = false;
            activity.emptyView.hide();

            activity.adapter.setData(activity.communityList);
        }
    }

    @Override
    public void onError(int errCode, String msg, Throwable t) {
        if (loadMore) {
            // Only a load-more advanced the page index, so only it steps it back.
            activity.request.setPageIndex(activity.request.getPageIndex() - 1);
        }
        activity.smartRefreshLayout.finishRefresh(false);
        activity.smartRefreshLayout.finishLoadMore(false);

        if (activity.isFirstLoad) {
            activity.emptyView.showError();
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }
}
