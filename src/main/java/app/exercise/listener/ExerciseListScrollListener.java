/*
 * Hides the exercise list's add button while the list scrolls with positive dy and shows it again
 * on zero or negative dy or once scrolling stops.
 */
package app.exercise.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;

public class ExerciseListScrollListener extends RecyclerView.OnScrollListener {


    public final ExerciseListActivity activity;

    public ExerciseListScrollListener(ExerciseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The idle state always brings the button back, so it reappears after a fling even if the
        // last onScrolled had dy > 0.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ImageView ivExerciseAdd = activity.ivExerciseAdd;
            // When the activity's button field is null the listener does nothing.
            if (ivExerciseAdd != null) {
                ivExerciseAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        ImageView ivExerciseAdd = activity.ivExerciseAdd;
        if (ivExerciseAdd != null) {
            // For example dy = 12 hides the button, while dy = -5 or dy = 0 shows it.
            ivExerciseAdd.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
