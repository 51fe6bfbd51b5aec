/*
 * Row click that reports its fixed position to the adapter's selection listener, and does nothing
 * when none is set. The listener is read at click time, so one set after binding still receives
 * the call.
 */
package app.exercise.ui;

import android.view.View;

import com.selreria.crosscountry.exercise.adapter.ExerciseSelectAdapter;

public class SelectClickListener implements View.OnClickListener {
	public final ExerciseSelectAdapter adapter;
	public final int position;

	public SelectClickListener(ExerciseSelectAdapter exerciseSelectAdapter, int pos) {
		this.adapter = exerciseSelectAdapter;
		this.position = pos;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onPositionSelected(position);
		}
	}
}
