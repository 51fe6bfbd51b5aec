/*
 * Completes a task deletion request, and errors only toast the server message. On success it
 * toasts, removes the job at the stored index from the outer adapter's list, animates the removal
 * and calls the adapter listener's onAddTask.
 */
package app.exercise.ui;

import com.selreria.crosscountry.exercise.adapter.ExerciseTaskAdapter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class DeleteTaskCallback extends JsonCallback<Integer> {

	public final ExerciseTaskAdapter.ExerciseTaskViewHolder holder;
	public final int position;

	public DeleteTaskCallback(ExerciseTaskAdapter.ExerciseTaskViewHolder holder, int position) {
		this.holder = holder;
		this.position = position;
	}


	@Override
	public void onError(int code, String content, Throwable error) {
		AppUtils.showErrorToast(content);
	}

	@Override
	public void onSuccess(Integer res) {
		AppUtils.showToastText("删除成功");
		// The index is fixed when the request is made, and the list removal and notifyItemRemoved
		// use that same value.
		holder.outer.jobs.remove(position);
		holder.outer.notifyItemRemoved(position);
		ExerciseTaskAdapter.getListener(holder.outer).onAddTask();

	}
}
