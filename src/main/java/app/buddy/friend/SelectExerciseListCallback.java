/*
 * Applies an activity-list response to SelectExerciseListActivity, replacing the stored list or
 * appending to it depending on append. The refresh and load-more indicators are stopped first in
 * both outcomes. The activity's first-load flag is cleared by the first non-empty result and
 * decides whether a later error fills the empty view or only shows a toast.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.ShareMembetListRes;
import com.selreria.crosscountry.buddy.ui.activity.SelectExerciseListActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.http.JsonCallback;

public class SelectExerciseListCallback extends JsonCallback<ShareMembetListRes> {
    public final SelectExerciseListActivity activity;
    public final boolean append;

    public SelectExerciseListCallback(SelectExerciseListActivity selectExerciseListActivity, boolean append) {
        this.activity = selectExerciseListActivity;
        this.append = append;
    }

    @Override
    public void onSuccess(ShareMembetListRes shareMembetListRes) {
        this.activity.smartRefreshLayout.finishRefresh(200);
        this.activity.smartRefreshLayout.finishLoadMore(200);
        // A null response or null activityList leaves every piece of list state as it was.
        if (shareMembetListRes != null && shareMembetListRes.activityList != null) {
            // Any usable response marks no more data regardless of its size, so after one
            // successful load the layout stops offering load-more.
            this.activity.smartRefreshLayout.setNoMoreData(true);
            if (this.append) {
                SelectExerciseListActivity.getExerciseList(this.activity).addAll(shareMembetListRes.activityList);
            } else {
                SelectExerciseListActivity.setExerciseList(this.activity, shareMembetListRes.activityList);
            }
            if (SelectExerciseListActivity.getExerciseList(this.activity) == null || SelectExerciseListActivity.getExerciseList(this.activity).isEmpty()) {
                this.activity.emptyView.showNotData("暂无活动群聊,赶紧去创建一个吧");
            } else {
                SelectExerciseListActivity.setFirstLoad(this.activity, false);
                this.activity.emptyView.hide();
                SelectExerciseListActivity.getAdapter(this.activity).setData(SelectExerciseListActivity.getExerciseList(this.activity));
            }
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        this.activity.smartRefreshLayout.finishRefresh(false);
        this.activity.smartRefreshLayout.finishLoadMore(false);
        // Before the first non-empty load the empty view shows the error state. Afterwards the
        // list already shown is kept and the user gets a network toast.
        if (SelectExerciseListActivity.isFirstLoad(this.activity)) {
            this.activity.emptyView.showError();
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }
}
