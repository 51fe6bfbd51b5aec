/*
 * Processes one page of the garage-list request against paging state kept on the activity: the
 * page index, the has-more flag and the accumulated list. On success, page 0 replaces the list and
 * later pages append to it; a page shorter than the request's page size clears has-more. On error,
 * the refresh and load-more spinners are finished as failed, and the page index is stepped back so
 * the same page is asked for again.
 */
package app.listeners;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;

import app.http.JsonCallback;

import java.util.List;

/**
 * 我的车库列表回调
 */
public class GarageListCallback extends JsonCallback<List<MyGarageRes>> {

    public final MyGarageActivity activity;

    public GarageListCallback(MyGarageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        activity.dismissLoadingDialog();
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // Only an index above 0 is stepped back, so the index never goes below the first page.
        if (MyGarageActivity.pageIndexOf(activity) != 0) {
            MyGarageActivity.decrementPageIndex(activity);
        }
        if (MyGarageActivity.garageListOf(activity) == null || MyGarageActivity.garageListOf(activity).isEmpty()) {
            activity.emptyView.showError();
        }
    }

    @Override
    public void onSuccess(List<MyGarageRes> data) {
        activity.dismissLoadingDialog();
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);
        // A null body returns before the clear below, so after a refresh the earlier rows stay in
        // the list while the empty state is shown.
        if (data == null) {
            activity.emptyView.showNotData("暂无车型列表信息");
            activity.invalidateOptionsMenu();
            return;
        }
        if (MyGarageActivity.pageIndexOf(activity) == 0) {
            MyGarageActivity.garageListOf(activity).clear();
        }
        if (data != null && !data.isEmpty()) {
            // For example, with a page size of 10, a page of 7 items marks the end; a full page of
            // 10 leaves has-more set.
            if (data.size() < MyGarageActivity.pagerRequestOf(activity).getPageSize()) {
                MyGarageActivity.setHasMore(activity, false);
            }
            MyGarageActivity.garageListOf(activity).addAll(data);
        }
        if (MyGarageActivity.garageListOf(activity) != null && !MyGarageActivity.garageListOf(activity).isEmpty()) {
            activity.emptyView.hide();
            MyGarageActivity.adapterOf(activity).setData(MyGarageActivity.garageListOf(activity));
            MyGarageActivity.adapterOf(activity).notifyDataSetChanged();
        } else {
            activity.emptyView.showNotData("暂无车型列表信息");
        }
        activity.invalidateOptionsMenu();
    }
}
