/*
 * Loads pages of clubs into the club picker. A refresh replaces the list and load more appends to
 * it. Afterwards it rebuilds the flow layout's tag adapter or shows the empty view. Each time, the
 * working list starts from the adapter's current clubs, so appends build on what is shown. Errors
 * end the matching refresh or load state and show the error view.
 */
package app.club.listener;

import android.view.View;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubSelectActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClubSelectListCallback extends JsonCallback<List<ClubInfo>> {
    public final ClubSelectActivity activity;
    public final boolean loadMore;

    public ClubSelectListCallback(ClubSelectActivity activity, boolean loadMore) {
        super();
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(List<ClubInfo> data) {
        activity.dismissLoadingDialog();
        // Starts from the adapter's list so that load more appends to it; a null list is replaced
        // by a new empty one first.
        ClubSelectActivity.setClubList(activity, ClubSelectActivity.getAdapter(activity).getClubs());
        if (ClubSelectActivity.getClubList(activity) == null) ClubSelectActivity.setClubList(activity, new ArrayList<>());
        if (loadMore) {
            ClubSelectActivity.getClubList(activity).addAll(data);
            activity.refreshLayoutYard.finishLoadMore();
        } else {
            // The separate empty label is shown only when the list state reports empty and this is
            // the first page, index 0.
            if (ClubSelectActivity.getListState(activity).isEmpty && ClubSelectActivity.getPageRequest(activity).getPageIndex() == 0)
                activity.tvEmpty.setVisibility(View.VISIBLE);
            ClubSelectActivity.setClubList(activity, data);
            activity.refreshLayoutYard.finishRefresh();
        }
        // E.g. 10 shown clubs plus a load-more page of 5 gives 15 for the adapter; an empty
        // refresh reply shows the no-data message instead.
        if (ClubSelectActivity.getClubList(activity) != null && !ClubSelectActivity.getClubList(activity).isEmpty()) {
            activity.emptyView.hide();
            ClubSelectActivity.getAdapter(activity).setData(ClubSelectActivity.getClubList(activity));
            TagAdapter adapter = ClubSelectActivity.getAdapter(activity).getTagAdapter();
            // The tag adapter is set again and then notified, so the flow layout redraws from the
            // new data.
            activity.aflSelectClub.setAdapter(adapter);
            adapter.notifyDataChanged();
        } else {
            activity.emptyView.showNotData("当前没有俱乐部数据");
        }
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        activity.dismissLoadingDialog();
        AppUtils.showToast(msg);
        if (loadMore) {
            activity.refreshLayoutYard.finishLoadMore();
        } else {
            activity.refreshLayoutYard.finishRefresh();
        }
        activity.emptyView.showError();
    }
}
