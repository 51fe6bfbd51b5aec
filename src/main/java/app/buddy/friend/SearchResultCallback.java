/*
 * Applies one page of user search results to the search activity. On success it closes the refresh
 * and load-more indicators and hides the hint. A null list shows the no-user hint. Otherwise page
 * 0 first drops the earlier results, the page is appended, and either the list or the hint is
 * shown depending on whether any results remain. On error the indicators close as failed, the page
 * index steps back and the error state is shown.
 */
package app.buddy.friend;

import android.view.View;

import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.buddy.ui.activity.BuddySearchActivity;
import com.yueyexia.app.R;

import app.http.JsonCallback;

import java.util.List;

public class SearchResultCallback extends JsonCallback<List<UserInfoRes>> {
    public final BuddySearchActivity activity;

    public SearchResultCallback(BuddySearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(List<UserInfoRes> userInfoResList) {
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);
        activity.emptySearchHint.setVisibility(View.GONE);
        if (userInfoResList == null) {
            activity.emptySearchHint.showNotData("该用户不存在", R.drawable.img_search_empty);
            activity.rvList.setVisibility(View.GONE);
        } else {
            // Page index 0 means a fresh search, so the old results are dropped before appending;
            // later pages add to them.
            if (activity.pageIndex == 0)
                activity.results.clear();
            if (userInfoResList != null && !userInfoResList.isEmpty()) {
                // A short page ends paging. With a page size of 20, a reply of 7 items sets
                // hasNext to false, while exactly 20 items leaves it unchanged.
                if (userInfoResList.size() < activity.searchReq.getPageSize()) {
                    activity.hasNext = false;
                }
                activity.results.addAll(userInfoResList);
            }
            if (activity.results == null || activity.results.isEmpty()) {
                activity.emptySearchHint.showNotData("该用户不存在", R.drawable.img_search_empty);
                activity.rvList.setVisibility(View.GONE);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.rvList.setVisibility(View.VISIBLE);
                activity.binder.setKeyword(activity.keyword);
                activity.adapter.setItems(activity.results);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // The page index is stepped back so that the next load asks for the same page again. Page
        // 0 is left alone, so the index never drops below zero.
        if (activity.pageIndex != 0)
            activity.setmPageIndex(activity.pageIndex - 1);
        activity.emptySearchHint.showError();
        activity.llSearchContent.setVisibility(View.GONE);
    }

}
