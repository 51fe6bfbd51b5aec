/*
 * Adds a horizontal gap after each item except the last, with the width given in dp and converted
 * to pixels once in the constructor; nothing is drawn.
 */
package com.widget;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * 列表项水平间距
 */

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int dividerWidth;

    public HorizontalItemDecoration(Context context, int dividerWidth) {
        this.dividerWidth = dpToPx(context, dividerWidth);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        // The final adapter position gets no right space, so there is no trailing gap after the
        // last item.
        if (itemPosition != itemCount - 1) {
            outRect.right = dividerWidth;
        } else {
            outRect.right = 0;
        }
    }

    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5, truncated to 8.
        int px = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
        return px;
    }
}
