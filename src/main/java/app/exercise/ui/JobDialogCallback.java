/*
 * Confirmation handler for a task's delete dialog. On submit it asks the task holder to delete the
 * job by its jobID, at the layout position captured when the dialog was built.
 */
package app.exercise.ui;

import com.selreria.crosscountry.bean.ExerciseJobListRes;
import com.selreria.crosscountry.exercise.adapter.ExerciseTaskAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class JobDialogCallback implements DoneRightDialog.SubmitListener {
	public final ExerciseTaskAdapter adapter;
	public final ExerciseTaskAdapter.ExerciseTaskViewHolder holder;
	public final ExerciseJobListRes res;
	public final int position;

	public JobDialogCallback(ExerciseTaskAdapter exerciseTaskAdapter, ExerciseTaskAdapter.ExerciseTaskViewHolder holder, ExerciseJobListRes res, int layoutPosition) {
		this.adapter = exerciseTaskAdapter;
		this.holder = holder;
		this.res = res;
		this.position = layoutPosition;
	}

	@Override
	public void onSubmitClick() {
		holder.deleteJob(res.jobID, position);
	}
}
