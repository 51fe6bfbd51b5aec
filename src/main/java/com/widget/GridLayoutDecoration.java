/*
 * Puts an equal gap of dividerSize pixels around every cell of a grid and fills it with a solid
 * color. getItemOffsets gives each item right and bottom space, and adds left space to each row's
 * first cell and top space to the first row, so the outer edges get a border as well. onDraw
 * paints a right, a left and a bottom strip for each attached child. The size and color come from
 * resources in the constructor, and the layout manager is cached by getItemOffsets for
 * getSpanCount3.
 */
package com.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.R;

/**
 * grid不隐藏最右侧或最底部
 */
public class GridLayoutDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerSize;
    /**
     * Set on each getItemOffsets call; getSpanCount3 reads it, so it must run after that
     * assignment.
     */
    private RecyclerView.LayoutManager layoutManager;

    public GridLayoutDecoration(Context context) {
        // The one- and two-argument constructors fill in the module's default line size and
        // background color resources.
        this(context, R.dimen.light_line_size);
    }

    public GridLayoutDecoration(Context context, @DimenRes int dividerSizeId) {
        this(context, dividerSizeId, R.color.background);
    }

    public GridLayoutDecoration(Context context, @DimenRes int dividerSizeId, @ColorRes int dividerColorId) {
        Resources r = context.getResources();
        // getDimension returns pixels as a float, and the cast drops the fraction.
        dividerSize = (int) r.getDimension(dividerSizeId);
        divider = new ColorDrawable(ContextCompat.getColor(context, dividerColorId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with 3 spans: position 3 gets left space since 3%3 is 0 but no top space since
        // 3/3 is 1, and position 1 gets top space only. Rows are computed from positions, so one
        // span per item in a vertical grid is assumed.
        layoutManager = parent.getLayoutManager();
        int spanCount = getSpanCount3();
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        int dividerL = 0;
        int dividerT = 0;
        if (pos % spanCount == 0) {
            dividerL = dividerSize;
        }
        if (pos / spanCount == 0) {
            dividerT = dividerSize;
        }
        outRect.set(dividerL, dividerT, dividerSize, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Right strips are painted first, then left and bottom strips over them.
        drawRight(c, parent);
        drawLeft(c, parent);
        drawBottom(c, parent);
    }

    private void drawTop(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin + dividerSize;
            int bottom = dividerSize;
            divider.setBounds(0, 0, right, bottom);
            divider.draw(c);
        }
    }


    private void drawBottom(Canvas c, RecyclerView parent) {
        // Each strip covers the child's width plus margins, directly under its bottom margin,
        // without a corner extension.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getLeft() - params.leftMargin;

            int right = child.getRight() + params.rightMargin;
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawRight(Canvas c, RecyclerView parent) {
        // Stretched down by dividerSize so it also fills the corner beside the bottom strip.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin + dividerSize;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 自定义左侧Divider
     */
    private void drawLeft(Canvas c, RecyclerView parent) {
        // Each child adds a strip at x 0 from y dividerSize down to its own bottom plus
        // dividerSize, whatever its column, so these strips overlap at the parent's left edge.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = 0;
            final int right = left + dividerSize;

            final int top = dividerSize;
            final int bottom = child.getBottom() + params.bottomMargin + dividerSize;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    private int getSpanCount3() {
        // Defaults to 1 for any non-grid manager, including null, so the division and modulo in
        // getItemOffsets never see zero.
        int spanCount = 1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }


}
