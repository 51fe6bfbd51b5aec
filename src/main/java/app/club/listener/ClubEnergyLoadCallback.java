/*
 * Merges each page of a club-wide contribution list into the energy screen and switches between
 * the list and the empty view. The page index, has-more flag, row list and adapter all live on the
 * activity. This callback reads and updates them, and on failure it rolls the page index back.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubSingleEnergyRes;
import com.selreria.crosscountry.club.activity.ClubEnergyActivity;

import app.http.JsonCallback;

public class ClubEnergyLoadCallback extends JsonCallback<ClubSingleEnergyRes>{
    public final ClubEnergyActivity activity;

    public ClubEnergyLoadCallback(ClubEnergyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubSingleEnergyRes clubSingleEnergyRes) {
        // SmartRefreshLayout's finish calls take a delay in milliseconds. Both indicators are
        // ended because one callback serves both pull-to-refresh and load-more.
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);

        if(clubSingleEnergyRes == null){
            activity.emptyView.showNotData("暂无贡献值，请添加内容");
            return;
        }
        // Page 0 means a fresh load, so the old rows are dropped before this page goes in. Later
        // pages are appended.
        if(ClubEnergyActivity.getPageIndex(activity) == 0){
            ClubEnergyActivity.getEnergyList(activity).clear();
        }
        if(clubSingleEnergyRes.scoreList != null && !clubSingleEnergyRes.scoreList.isEmpty()){
            // A short page marks the end: with a page size of 20, a page of 12 rows sets has-more
            // to false. An empty page leaves the flag unchanged.
            if(clubSingleEnergyRes.scoreList.size() < ClubEnergyActivity.getMemberReq(activity).getPageSize()){
                ClubEnergyActivity.setHasMore(activity,false);
            }
            ClubEnergyActivity.getEnergyList(activity).addAll(clubSingleEnergyRes.scoreList);
        }
        if(ClubEnergyActivity.getEnergyList(activity) != null && !ClubEnergyActivity.getEnergyList(activity).isEmpty()){
            activity.emptyView.hide();
            ClubEnergyActivity.getAdapter(activity).setItems(ClubEnergyActivity.getEnergyList(activity));
            ClubEnergyActivity.getAdapter(activity).notifyDataSetChanged();
        }else {
            activity.emptyView.showNotData("暂无贡献值，请添加内容");
        }
    }

    @Override
    public void onError(int code, String errorMsg, Throwable e) {
        // Passing false ends both indicators in their failed state.
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // Only later pages roll the index back, so a retry reloads the failed page. A failure
        // with no rows loaded shows the error view, not the message.
        if(ClubEnergyActivity.getPageIndex(activity) != 0) {
            ClubEnergyActivity.decrementPageIndex(activity);
        }
        if(ClubEnergyActivity.getEnergyList(activity).isEmpty()) {
            activity.emptyView.showError();
        }
    }
}
