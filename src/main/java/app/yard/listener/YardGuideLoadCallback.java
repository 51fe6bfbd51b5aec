/*
 * Applies the guide-list response to the guide activity's refresh layout, empty view, adapter and
 * guideList field. A failure ends the refresh as unsuccessful. Success replaces the list and turns
 * paging off.
 */
package app.yard.listener;

import com.selreria.crosscountry.bean.YardGuideInfo;
import com.selreria.crosscountry.yard.ui.activity.YardGuideActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

public class YardGuideLoadCallback extends JsonCallback<List<YardGuideInfo>> {

    public final YardGuideActivity activity;

    public YardGuideLoadCallback(YardGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable tr) {
        AppUtils.showToastText(errMsg);
        activity.smartRefreshLayout.finishRefresh(false);
        // Failures on later pages keep the current list visible instead of switching to the error
        // view.
        if (YardGuideActivity.isFirstPage(activity)) {
            activity.emptyView.showError();
        }
    }

    @Override
    public void onSuccess(List<YardGuideInfo> simpleList) {
        activity.smartRefreshLayout.finishRefresh(200);
        activity.guideList = simpleList;
        // A null or empty response shows the no-data message and leaves the adapter holding its
        // earlier data.
        if (activity.guideList == null || activity.guideList.isEmpty()) {
            activity.emptyView.showNotData("暂无向导信息");
            return;
        }
        activity.adapter.setData(activity.guideList);
        // Any non-empty load disables more pages, so the whole list comes in one response.
        YardGuideActivity.setHasMore(activity, false);
        activity.emptyView.hide();
    }
}
