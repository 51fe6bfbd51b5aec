/*
 * Applies a page of yard-select results to the activity. It starts from the list the adapter
 * already holds, then either appends the page or replaces the whole list. It shows the empty
 * state, or sorts by distance when the option type is 1, then pushes the list to the adapter and
 * reattaches the selected-tags flow adapter. Errors dismiss the dialog, toast the message and show
 * the error view.
 */
package app.yard.listener;

import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;

import app.ui.adapter.YardSelectAdapter;
import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YardSelectLoadCallback extends JsonCallback<List<YardListInfo>> {

    public final YardSelectActivity activity;
    public final boolean loadMore;

    public YardSelectLoadCallback(YardSelectActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable tr) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(errMsg);
        // The error view replaces the list even when earlier pages are already loaded.
        activity.emptyView.showError();
    }

    @Override
    public void onSuccess(List<YardListInfo> simpleList) {
        activity.dismissLoadingDialog();
        // Starting from the adapter's own list is what keeps earlier pages in the load-more case.
        // A null list is swapped for an empty one so addAll has something to add into.
        YardSelectActivity.setYardList(activity, YardSelectActivity.getAdapter(activity).getYards());
        if (YardSelectActivity.getYardList(activity) == null) {
            YardSelectActivity.setYardList(activity, new ArrayList<>());
        }
        // loadMore is fixed when the callback is built, so each request needs its own instance to
        // take the right branch.
        if (loadMore) {
            YardSelectActivity.getYardList(activity).addAll(simpleList);
            activity.refreshLayoutYard.finishLoadMore();
        } else {
            // A refresh throws away the prior list and uses the response list object directly,
            // which may be null.
            YardSelectActivity.setYardList(activity, simpleList);
            activity.refreshLayoutYard.finishRefresh();
        }
        // A null refresh response lands here as well and shows the no-data message without
        // touching the adapter.
        if (YardSelectActivity.getYardList(activity) == null || YardSelectActivity.getYardList(activity).isEmpty()) {
            activity.emptyView.showNotData("当前城市没有场地数据");
            return;
        }
        activity.emptyView.hide();
        //请求完数据根据距离从小到大排序
        if (YardSelectActivity.getOption(activity).type == 1) {
            // calculateLineDistance returns metres, which are scaled by 1000 and truncated to int
            // before subtracting. For example, 1.2345 m and 1.2341 m both give 1234, so they tie.
            Collections.sort((List<YardListInfo>) YardSelectActivity.getYardList(activity), (o1, o2) -> {
                LatLng latlng1 = new LatLng(o1.getLat(), o1.getLng());
                LatLng latlng2 = new LatLng(o2.getLat(), o2.getLng());
                LatLng center = new LatLng(YardSelectActivity.getOption(activity).lat, YardSelectActivity.getOption(activity).lng);

                return (int) (AMapUtils.calculateLineDistance(latlng1, center) * 1000) -
                        (int) (AMapUtils.calculateLineDistance(latlng2, center) * 1000);
            });
        }
        // The empty hint appears only on page index 0 when the option's isEmpty flag is set, and
        // nothing here hides it again.
        if (YardSelectActivity.getOption(activity).isEmpty && YardSelectActivity.getRequestInfo(activity).getPageIndex() == 0) {
            activity.tvEmpty.setVisibility(View.VISIBLE);
        }
        YardSelectActivity.getAdapter(activity).setData(YardSelectActivity.getYardList(activity));
        // The tag adapter over the selection is attached again and refreshed.
        YardSelectAdapter.SelectedYardTagAdapter flowAdapter = YardSelectActivity.getAdapter(activity).getFlowAdapter();
        activity.aflSelectYard.setAdapter(flowAdapter);
        flowAdapter.notifyDataChanged();
    }
}
