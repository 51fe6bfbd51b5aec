/*
 * Handles one page of contributions for a single member. It fills the header with the member's
 * image, name and total, then merges the rows into the activity's merit list. The stored total is
 * what SingleEnergyDeleteCallback later subtracts from. The page index, has-more flag and list
 * live on the activity.
 */
package app.club.listener;

import android.text.Html;
import android.view.View;

import app.http.JsonCallback;
import app.util.AppUtils;
import chat.media.ImageLoader2;
import com.selreria.crosscountry.bean.ClubSingleEnergyRes;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;

public class SingleEnergyLoadCallback extends JsonCallback<ClubSingleEnergyRes>{
    public final ClubSingleEnergyActivity activity;

    public SingleEnergyLoadCallback(ClubSingleEnergyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubSingleEnergyRes clubSingleEnergyRes) {
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);
        // A null body leaves the header and the list as they were and only shows the no-data view.
        if(clubSingleEnergyRes == null){
            activity.meritEmptyView.showNotData("暂无贡献值，请添加内容");
            return;
        }
        ImageLoader2.loadImage(activity, AppUtils.cropImageToScreen(clubSingleEnergyRes.userImgUrl),
                activity.ivClubHead);
        activity.tvName.setText(clubSingleEnergyRes.userName);
        ClubSingleEnergyActivity.setTotalCount(activity,clubSingleEnergyRes.totalScore);

        activity.tvRemark.setText(Html.fromHtml("总贡献值: <font color='#ef4f3e'>"+clubSingleEnergyRes.totalScore+"</font>"));
        // Page 0 replaces the rows and later pages append. A page shorter than the request's page
        // size, say 7 of 20, ends paging.
        if(ClubSingleEnergyActivity.getMeritPageIndex(activity) == 0){
            ClubSingleEnergyActivity.getMeritList(activity).clear();
        }
        if(clubSingleEnergyRes.scoreList != null && !clubSingleEnergyRes.scoreList.isEmpty()){
            if(clubSingleEnergyRes.scoreList.size() < ClubSingleEnergyActivity.getMemberReq(activity).getPageSize()){
                ClubSingleEnergyActivity.setMeritHasMore(activity,false);
            }
            ClubSingleEnergyActivity.getMeritList(activity).addAll(clubSingleEnergyRes.scoreList);
        }
        // Rows go to the adapter through setData. An empty list makes the empty view visible
        // before showing the no-data state.
        if(ClubSingleEnergyActivity.getMeritList(activity) != null && !ClubSingleEnergyActivity.getMeritList(activity).isEmpty()){
            activity.meritEmptyView.hide();
            ClubSingleEnergyActivity.getMeritAdapter(activity).setData(ClubSingleEnergyActivity.getMeritList(activity));
        }else {
            activity.meritEmptyView.setVisibility(View.VISIBLE);
            activity.meritEmptyView.showNotData("暂无贡献值，请添加内容");
        }
    }

    @Override
    public void onError(int code, String errorMsg, Throwable e) {
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // A failed later page rolls the index back, so the next load retries it. Unlike the
        // club-wide list, this screen shows the server message in the empty view even when rows
        // are already loaded.
        if(ClubSingleEnergyActivity.getMeritPageIndex(activity) != 0) {
            ClubSingleEnergyActivity.decrementMeritPageIndex(activity);
        }
        activity.meritEmptyView.showNotData(errorMsg);
    }
}
