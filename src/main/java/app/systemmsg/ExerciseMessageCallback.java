/*
 * Handles one page of activity messages for ExerciseMessageActivity, reading and writing the
 * activity's first-load flag and adapter through its static accessors. A first page (loadMore
 * false) either shows the empty view or fills the list, creating the adapter, layout manager,
 * divider and click routing on the first non-empty result and later only swapping the items. A
 * load-more page is appended to the adapter's existing items. Errors show the error view only
 * while the first load is still pending.
 */
package app.systemmsg;

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.systemmsg.ExerciseMessageActivity;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.http.JsonCallback;
import app.ui.adapter.BindingRecyclerAdapter;

import java.util.List;

public class ExerciseMessageCallback extends JsonCallback<List<SystemMessageInfo>> {

    /**
     * False means the page replaces the list (first load or refresh); true means it is appended.
     */
    public final boolean loadMore;
    public final ExerciseMessageActivity activity;

    public ExerciseMessageCallback(ExerciseMessageActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // The error view replaces the screen only before any first page has arrived, so a failed
        // refresh or load-more keeps the list already shown.
        if (ExerciseMessageActivity.isFirstLoad(activity)) {
            activity.emptyView.showError();
        }
        ExerciseMessageActivity.notifyResult(activity, false);
    }

    @Override
    public void onSuccess(List<SystemMessageInfo> data) {
        // The result is reported before the data is checked, so an empty page still counts as a
        // successful load.
        ExerciseMessageActivity.notifyResult(activity, true);

        if (!loadMore) {
            // Cleared on any successful first page, even an empty one, so later errors no longer
            // switch to the error view.
            ExerciseMessageActivity.setFirstLoad(activity, false);
            if (data == null || data.isEmpty()) {
                activity.emptyView.showNotData("暂无活动消息");
                return;
            }

            activity.emptyView.hide();

            // The adapter and its recycler setup are built once; adding them again on each refresh
            // would stack a second divider.
            if (ExerciseMessageActivity.getAdapter(activity) == null) {
                ExerciseMessageActivity.setAdapter(activity, new BindingRecyclerAdapter(R.layout.item_exercise_message, 4, data));
                activity.rvExerciseMessage.setLayoutManager(new WrapperLinearLayoutManager(activity));
                activity.rvExerciseMessage.addItemDecoration(new RecyclerDivider(activity, R.dimen.space_0_5px, R.color.drive_line_f3f3f3));
                activity.rvExerciseMessage.setAdapter(ExerciseMessageActivity.getAdapter(activity));

                ExerciseMessageActivity.getAdapter(activity).setOnItemClickListener((view, position) -> {
                    // A message opens the exercise detail when joinStatus is 0 or isMaster is not
                    // 1; only a joined item with isMaster 1 goes to MyCollectActivity with 7 and
                    // the item id.
                    if (((SystemMessageInfo) ExerciseMessageActivity.getAdapter(activity).getItems().get(position)).getJoinStatus() == 0
                            || ((SystemMessageInfo) ExerciseMessageActivity.getAdapter(activity).getItems().get(position)).getIsMaster() != 1) {
                        ExerciseDetailActivity.startExerciseDetailById(activity, ((SystemMessageInfo) ExerciseMessageActivity.getAdapter(activity).getItems().get(position)).getItemID());
                    } else {
                        MyCollectActivity.startWithActivityId(activity, 7, ((SystemMessageInfo) ExerciseMessageActivity.getAdapter(activity).getItems().get(position)).getItemID());
                    }
                });
            } else {
                ExerciseMessageActivity.getAdapter(activity).setItems(data);
            }
        } else {
            // Empty pages are ignored, and so is a load-more page arriving before any adapter
            // exists.
            if (data == null || data.isEmpty() || ExerciseMessageActivity.getAdapter(activity) == null) {
                return;
            }
            ExerciseMessageActivity.getAdapter(activity).getItems().addAll(data);
            // Start index is the size after appending minus the page size: 10 items plus 5 new
            // gives 15, so 5 rows are inserted from position 10.
            ExerciseMessageActivity.getAdapter(activity).notifyItemRangeInserted(ExerciseMessageActivity.getAdapter(activity).getItems().size() - data.size(), data.size());
        }
    }
}
