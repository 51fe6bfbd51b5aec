/*
 * Merges one page of member applications from the server into ClubMemberApplyActivity's list, then
 * refreshes the adapter and the empty view. Page 0 replaces the list, and later pages append to
 * it. A short page turns hasMore off. A failed load steps the page index back and shows the error
 * view only when nothing is listed yet.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.selreria.crosscountry.club.activity.ClubMemberApplyActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

public class ClubMemberApplyLoadCallback extends JsonCallback<List<ClubMemberApplyRes>> {
  public final ClubMemberApplyActivity activity;

  public ClubMemberApplyLoadCallback(ClubMemberApplyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    // Both the refresh and load-more indicators are ended, whichever started the load; false
    // reports the attempt as failed.
    activity.smartRefreshLayout.finishLoadMore(false);
    activity.smartRefreshLayout.finishRefresh(false);

    // Example: a failure on page 3 leaves the index at 2; page 0 is never taken below zero.
    if (ClubMemberApplyActivity.getPageIndex(activity) != 0) {
      ClubMemberApplyActivity.decrementPageIndex(activity);
    }
    AppUtils.showToastText(msg);
    if (ClubMemberApplyActivity.getApplyList(activity).isEmpty()) {
      activity.emptyView.showError();
    }
  }

  @Override
  public void onSuccess(List<ClubMemberApplyRes> result) {
    activity.smartRefreshLayout.finishLoadMore(200);
    activity.smartRefreshLayout.finishRefresh(200);

    if (ClubMemberApplyActivity.getPageIndex(activity) == 0) {
      ClubMemberApplyActivity.getApplyList(activity).clear();
    }

    if (result != null && !result.isEmpty()) {
      // Example: with a page size of 20, a reply of 7 sets hasMore to false; a full page leaves it
      // unchanged, and nothing here sets it back to true.
      if (result.size() < ClubMemberApplyActivity.getRequest(activity).getPageSize()) {
        ClubMemberApplyActivity.setHasMore(activity, false);
      }
      ClubMemberApplyActivity.getApplyList(activity).addAll(result);
    }

    if (ClubMemberApplyActivity.getApplyList(activity) == null || ClubMemberApplyActivity.getApplyList(activity).isEmpty()) {
      activity.emptyView.showNotData();
    } else {
      activity.emptyView.hide();
      ClubMemberApplyActivity.getAdapter(activity).setItems(ClubMemberApplyActivity.getApplyList(activity));
      ClubMemberApplyActivity.getAdapter(activity).notifyDataSetChanged();
    }
  }
}
