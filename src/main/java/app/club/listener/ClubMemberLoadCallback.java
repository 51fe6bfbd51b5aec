/*
 * Merges one page of club members from the server into ClubMemberActivity's list, closes the
 * loading dialog and refresh indicators, and sets the empty view. Page 0 replaces the list and
 * later pages append. A failed load steps the page index back and shows the error view only if no
 * members are listed.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.club.activity.ClubMemberActivity;

import app.http.JsonCallback;

import java.util.List;

public class ClubMemberLoadCallback extends JsonCallback<List<ClubMemberRes>> {
  public final ClubMemberActivity activity;

  public ClubMemberLoadCallback(ClubMemberActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    activity.dismissLoadingDialog();
    activity.smartRefreshLayout.finishLoadMore(false);
    activity.smartRefreshLayout.finishRefresh(false);

    if (ClubMemberActivity.getPageIndex(activity) != 0) {
      ClubMemberActivity.decrementPageIndex(activity);
    }
    if (ClubMemberActivity.getMembers(activity).isEmpty()) {
      activity.emptyView.showError();
    }
  }

  @Override
  public void onSuccess(List<ClubMemberRes> result) {
    activity.dismissLoadingDialog();
    activity.smartRefreshLayout.finishLoadMore(200);
    activity.smartRefreshLayout.finishRefresh(200);
    // A null result shows the no-data view and returns without clearing or redrawing the list,
    // even on page 0.
    if (result == null) {
      activity.emptyView.showNotData("暂无成员列表信息");
      return;
    }

    if (ClubMemberActivity.getPageIndex(activity) == 0) {
      ClubMemberActivity.getMembers(activity).clear();
    }

    if (result != null && !result.isEmpty()) {
      // Example: with a page size of 15, a reply of 9 members sets hasMore to false; it is never
      // set back to true here.
      if (result.size() < ClubMemberActivity.getMemberReq(activity).getPageSize()) {
        ClubMemberActivity.setHasMore(activity, false);
      }
      ClubMemberActivity.getMembers(activity).addAll(result);
    }

    if (ClubMemberActivity.getMembers(activity) == null || ClubMemberActivity.getMembers(activity).isEmpty()) {
      activity.emptyView.showNotData("暂无成员列表信息");
    } else {
      activity.emptyView.hide();
      ClubMemberActivity.getAdapter(activity).setItems(ClubMemberActivity.getMembers(activity));
      ClubMemberActivity.getAdapter(activity).notifyDataSetChanged();
    }
  }
}
