/*
 * Fills the column selector screen's list from a column item reply. Both outcomes first end the
 * refresh layout's refresh and load-more states. On error, the error tip shows only while the
 * activity reports its first load. On success the tip is hidden, the list is shown, and isLoadMore
 * picks the branch: when true the items are replaced, and when false they are appended.
 */
package app.column.selector.callback;

import android.view.View;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.column.ui.activity.ColumnSelectorActivity;

import app.http.JsonCallback;

import java.util.List;

public class ColumnSelectorCallback extends JsonCallback<List<ColumnItemListRes>> {

    public final ColumnSelectorActivity activity;
    public final boolean isLoadMore;

    public ColumnSelectorCallback(ColumnSelectorActivity activity, boolean isLoadMore){
        this.activity=activity;
        this.isLoadMore=isLoadMore;
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        activity.srlExerciseYardListRefreshLayout.finishLoadMore();
        activity.srlExerciseYardListRefreshLayout.finishRefresh();

        if (ColumnSelectorActivity.isFirstLoad(activity)) {
            activity.uiTipView.showError();
        }
    }

    @Override
    public void onSuccess(List<ColumnItemListRes> data) {
        activity.srlExerciseYardListRefreshLayout.finishLoadMore();
        activity.srlExerciseYardListRefreshLayout.finishRefresh();
        activity.uiTipView.hide();
        // The list is made visible before the branch, so the empty case in the replace branch has
        // to hide it again.
        activity.srlExerciseYardListRefreshLayout.setVisibility(View.VISIBLE);

        if (isLoadMore) {
            if (data.isEmpty()) {
                activity.srlExerciseYardListRefreshLayout.setVisibility(View.GONE);
                // An empty reply in this branch swaps the list for the no-data tip.
                activity.uiTipView.showNotData("你还没有栏目");
            }else{
                // The activity's items are replaced, that list is handed to the adapter, and the
                // whole list is redrawn.
                ColumnSelectorActivity.setColumnItems(activity,data);
                ColumnSelectorActivity.getAdapter(activity).setItems(ColumnSelectorActivity.getColumnItems(activity));
                ColumnSelectorActivity.getAdapter(activity).notifyDataSetChanged();
            }
        } else {
            if (data.isEmpty()) {
                // An empty page here tells the refresh layout that no more data remains, so it
                // stops offering load-more.
                activity.srlExerciseYardListRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ColumnSelectorActivity.getColumnItems(activity).addAll(data);
                // The insert starts at the new size minus the added count. For example, 10
                // existing items plus 5 new ones inserts 5 items starting at index 10.
                ColumnSelectorActivity.getAdapter(activity).notifyItemRangeInserted(ColumnSelectorActivity.getColumnItems(activity).size() - data.size(), data.size());
            }
        }
    }
}
