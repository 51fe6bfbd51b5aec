/*
 * Caps the height of the cost member list so the list grows with its items up to five rows, then
 * stops growing.
 */
package app.exercise.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;

import app.ui.display.util.ScreenUtils;

public class CostLimitLayoutManager extends LinearLayoutManager {

    public final ExerciseCostActivity activity;

    public CostLimitLayoutManager(ExerciseCostActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Height covers at most five items
        int dateSize = activity.members.size();
        if (state.getItemCount() > 0 && dateSize > 0){
            int width = 0;
            int height = 0;
            // With seven members max is 5, so five measured rows are summed and 20 dp is added
            // after the fifth; with three members three rows are summed and no padding is added,
            // since i never reaches 4.
            int max = dateSize > 5? 5:dateSize;
            View view = null;
            for (int i = 0;i<max;i++){
                view = recycler.getViewForPosition(0);
                if(view!=null){
                    measureChild(view, widthSpec, heightSpec);
                    // Width is the size from the incoming spec, not the child's width; an empty
                    // adapter or member list falls back to the default measuring.
                    int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                    int measuredHeight = view.getMeasuredHeight();

                    if (width <= measuredWidth){ width = measuredWidth; }
                    height += measuredHeight;
                    if (i == 4){ height += ScreenUtils.dp2px(activity, 20); }
                }
                setMeasuredDimension(width, height);
            }
        }else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
