/*
 * Handles the paged response for one member's energy list. It stops the refresh and load-more
 * animations and fills the header with the member's avatar, name and total score. It then merges
 * the page into the activity's shared list and shows either the list or an empty view. The
 * activity's page index decides whether a page replaces or extends the list, and a failed page
 * rolls that index back.
 */
package app.club.listener;

import android.text.Html;
import android.view.View;

import com.selreria.crosscountry.bean.ClubSingleEnergyRes;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;

import app.http.JsonCallback;
import chat.media.ImageLoader2;
import app.util.AppUtils;

public class EnergyListCallback extends JsonCallback<ClubSingleEnergyRes> {
    public final ClubSingleEnergyActivity activity;

    public EnergyListCallback(ClubSingleEnergyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubSingleEnergyRes data) {
        // Both finish calls come first, so the spinners stop after a 200 ms delay whether or not
        // data arrived.
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);
        // A null body shows the empty view and leaves the existing list as it was.
        if (data == null) {
            activity.emptyView.showNotData("暂无爆发力，请添加内容");
            return;
        }
        ImageLoader2.loadImage(activity, AppUtils.cropImageToScreen(data.userImgUrl), activity.ivClubHead);
        activity.tvName.setText(data.userName);
        activity.tvRemark.setText(Html.fromHtml("总贡献值: <font color='#ef4f3e'>" + data.totalScore + "</font>"));
        // Page 0 is a fresh load, so the old entries are cleared before the new ones are appended.
        if (ClubSingleEnergyActivity.getEnergyPageIndex(activity) == 0) {
            ClubSingleEnergyActivity.getEnergyList(activity).clear();
        }
        if (data.scoreList != null && !data.scoreList.isEmpty()) {
            // A short page marks the end: with a page size of 10 and 7 entries returned, no
            // further page is requested.
            if (data.scoreList.size() < ClubSingleEnergyActivity.getMemberReq(activity).getPageSize()) {
                ClubSingleEnergyActivity.setEnergyHasMore(activity, false);
            }
            ClubSingleEnergyActivity.getEnergyList(activity).addAll(data.scoreList);
        }
        if (ClubSingleEnergyActivity.getEnergyList(activity) == null || ClubSingleEnergyActivity.getEnergyList(activity).isEmpty()) {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.emptyView.showNotData("暂无爆发力，请添加内容");
        } else {
            activity.emptyView.hide();
            ClubSingleEnergyActivity.getEnergyAdapter(activity).setItems(ClubSingleEnergyActivity.getEnergyList(activity));
            ClubSingleEnergyActivity.getEnergyAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int errorNo, String message, Throwable throwable) {
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // Rolling back a non-zero index makes the next load-more ask for the same page again;
        // index 0 is left as is.
        if (ClubSingleEnergyActivity.getEnergyPageIndex(activity) != 0) {
            ClubSingleEnergyActivity.decrementEnergyPageIndex(activity);
        }
        activity.emptyView.showNotData(message);
    }
}
