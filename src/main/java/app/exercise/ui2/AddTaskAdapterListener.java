/*
 * Task adapter listener for the add-task dialog that reacts only to selection changes, rewriting
 * the holder's task label as selected count over total users. Its other callbacks are empty.
 */
package app.exercise.ui2;

import com.selreria.crosscountry.exercise.adapter.ExerciseTaskAdapter;
import com.selreria.crosscountry.exercise.widget.BottomAddTaskDialog;

import java.util.List;

public class AddTaskAdapterListener implements ExerciseTaskAdapter.TaskActionListener {
    public final BottomAddTaskDialog.BottomViewHolder viewHolder;
    public final List users;

    public AddTaskAdapterListener(BottomAddTaskDialog.BottomViewHolder viewHolder, List users) {
        this.viewHolder = viewHolder;
        this.users = users;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onEditJob(int position) {

    }

    @Override
    public void onSelectedCountChanged(int count) {
        // With 3 of 5 users selected, the label ends in 3/5. The denominator is the size of the
        // users list given to the constructor.
        viewHolder.task.setText(String.format("请选择做任务的用户%s/%s", String.valueOf(count), users.size()));
    }

    @Override
    public void onAddTask() {

    }
}
