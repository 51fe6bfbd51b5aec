/*
 * Dismiss listener for the add-task dialog that resets the form only when the owner's add-task
 * request holds a non-zero job id.
 */
package app.exercise.ui2;

import android.content.DialogInterface;

import com.selreria.crosscountry.exercise.widget.BottomAddTaskDialog;

import java.util.ArrayList;
import java.util.List;

public class AddTaskDismissListener implements DialogInterface.OnDismissListener {
    public final BottomAddTaskDialog.BottomViewHolder viewHolder;
    public final List users;

    public AddTaskDismissListener(BottomAddTaskDialog.BottomViewHolder viewHolder, List users) {
        this.viewHolder = viewHolder;
        this.users = users;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With job id 0 nothing is cleared, so text and selections entered before dismissing stay
        // in the holder's views.
        if (0 != viewHolder.owner.addTaskReq.getJobID()) {
            viewHolder.content.setText("");
            viewHolder.userAdapter.setSelectedIds(new ArrayList());
            viewHolder.userAdapter.notifyDataSetChanged();
            viewHolder.task.setText(String.format("请选择做任务的用户%s/%s", "0", users.size()));
            // Setting the id back to 0 makes later dismisses skip this block until a job id is set
            // again.
            viewHolder.owner.addTaskReq.setJobID(0);
        }
    }
}
