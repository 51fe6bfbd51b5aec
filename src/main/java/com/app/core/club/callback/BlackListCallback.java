package com.app.core.club.callback;

import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.selreria.crosscountry.club.activity.ClubBlackListActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

/**
 * 禁止加入名单分页加载回调
 */
public class BlackListCallback extends JsonCallback<List<ClubMemberApplyRes>> {
    public final ClubBlackListActivity activity;

    public BlackListCallback(ClubBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClubMemberApplyRes> result) {
        activity.smartRefreshLayout.finishLoadMore(200);
        activity.smartRefreshLayout.finishRefresh(200);
        if (ClubBlackListActivity.getPageIndex(activity) == 0) {
            ClubBlackListActivity.getApplyList(activity).clear();
        }
        if (result != null && !result.isEmpty()) {
            // A short page is the last one.
            if (result.size() < ClubBlackListActivity.getRequest(activity).getPageSize()) {
                ClubBlackListActivity.setHasNext(activity, false);
            }
            ClubBlackListActivity.getApplyList(activity).addAll(result);
        }
        if (ClubBlackListActivity.getApplyList(activity).isEmpty()) {
            activity.emptyView.showNotData("暂无黑名单列表信息");
        } else {
            activity.emptyView.hide();
            ClubBlackListActivity.getAdapter(activity).setItems(ClubBlackListActivity.getApplyList(activity));
            ClubBlackListActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // A failed later page steps back so the next load-more asks for it again.
        if (ClubBlackListActivity.getPageIndex(activity) != 0) {
            ClubBlackListActivity.decrementPageIndex(activity);
        }
        AppUtils.showToastText(msg);
        if (ClubBlackListActivity.getApplyList(activity).isEmpty()) {
            activity.emptyView.showError();
        }
    }
}
