/*
 * Forwards debounced clicks on a bound view to the comment creation screen's onViewClicked,
 * passing the clicked view so the activity can tell which one fired. ButterKnife's
 * DebouncingOnClickListener drops further clicks until its re-enable post runs, so a double tap
 * triggers one call.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCommentCreatedActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCommentCreatedActivity_ViewBinding;

public class CommentCreatedClickListener extends DebouncingOnClickListener {

    public final ExerciseCommentCreatedActivity_ViewBinding binding;
    public final ExerciseCommentCreatedActivity activity;

    public CommentCreatedClickListener(ExerciseCommentCreatedActivity_ViewBinding binding, ExerciseCommentCreatedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
