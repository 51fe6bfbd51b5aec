/*
 * Linear layout manager for the entrance list that sizes the list to at most three measured rows.
 * An empty list falls back to the normal measuring.
 */
package app.yard.listener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity;

public class EntranceLayoutManager extends LinearLayoutManager {
    private final YardEntranceActivity activity;

    public EntranceLayoutManager(YardEntranceActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int itemCount = state.getItemCount();
        int width = 0, height = 0;
        if (itemCount > 0) {
            // Measure at most three items
            final int maxCount = itemCount <= 3 ? itemCount : 3;
            for (int i = 0; i < maxCount; i++) {
                // Each pass measures the view for position 0, so the height is that one item's
                // height times the number of passes.
                View view = recycler.getViewForPosition(0);//取第一个
                if (view != null) {
                    measureChild(view, widthSpec, heightSpec);
                    // Width is the parent spec's size, not the child's, so it equals the space
                    // offered.
                    int itemWidth = View.MeasureSpec.getSize(widthSpec);
                    int itemHeight = view.getMeasuredHeight();
                    width = width > itemWidth ? width : itemWidth;
                    height += itemHeight;//计算总高度
                    // Extra space is added only after the third row, so three rows of 100 px give
                    // 360.
                    if (i == 2) {
                        height += 60;
                    }
                }
                // Set inside the loop, so the measured size grows row by row to the final total.
                setMeasuredDimension(width, height);
            }
        }
        else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
