/*
 * Linear layout manager for the member list of ExerciseCostSecondActivity that sizes the list to
 * its rows, up to five of them, instead of using the default measure pass. It reads the member
 * count from the activity through getMembers, so that list must exist before layout runs.
 */
package app.exercise.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity;

import app.ui.display.util.ScreenUtils;

public class ExerciseCostSecondLayoutManager extends LinearLayoutManager {

    public final ExerciseCostSecondActivity activity;

    public ExerciseCostSecondLayoutManager(ExerciseCostSecondActivity exerciseCostSecondActivity, Context context) {
        super(context);
        this.activity = exerciseCostSecondActivity;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // The row count comes from the activity's member list, not from the adapter. Both must be
        // non-empty for the custom sizing to apply.
        int size = ExerciseCostSecondActivity.getMembers(this.activity).size();
        if (state.getItemCount() > 0 && size > 0) {
            // Height covers at most five rows, plus 20dp once the fifth row is reached
            if (size > 5) {
                size = 5;
            }
            int width = 0;
            int height = 0;
            // Sums the measured child heights. For example, 7 members with 100px rows are capped
            // to 5, giving 500px plus 20dp; 3 members give 300px with no extra.
            for (int index = 0; index < size; index++) {
                View child = recycler.getViewForPosition(0);
                if (child != null) {
                    measureChild(child, widthSpec, heightSpec);
                    int specWidth = View.MeasureSpec.getSize(widthSpec);
                    int measuredHeight = child.getMeasuredHeight();
                    // Width always ends up as the width spec's size, because width starts at 0 and
                    // a spec size is never negative.
                    if (width <= specWidth) {
                        width = specWidth;
                    }
                    height += measuredHeight;
                    if (index == 4) {
                        height += ScreenUtils.dp2px(this.activity, 20);
                    }
                }
                setMeasuredDimension(width, height);
            }
            return;
        }
        // When there are no items or no members, falls back to the normal LinearLayoutManager
        // measurement.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
