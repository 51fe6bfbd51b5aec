/*
 * Separates items with a strip dividerHeight pixels tall. getItemOffsets reserves that height
 * above each item except adapter position 0, or below every item under a GridLayoutManager. onDraw
 * paints the strip across the parent's width, in the space just above each attached child after
 * the first. The height and color come from resources in the constructor.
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
 * 底部或底部RecyclerView item间距
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rectangle reused on every draw pass instead of allocating one per child.
     */
    private final Rect bounds = new Rect();

    private Drawable divider;


    private int dividerHeight;

    public MyItemDecoration(Context context) {
        // Defaults fall back to the module's line size and background color resources.
        this(context, R.dimen.light_line_size);
    }

    public MyItemDecoration(Context context, @DimenRes int dividerHeightId) {
        this(context, dividerHeightId, R.color.background);
    }

    public MyItemDecoration(Context context, @DimenRes int dividerHeightId, @ColorRes int dividerColorId) {
        Resources r = context.getResources();
        // getDimension returns pixels, truncated to an int.
        dividerHeight = (int) r.getDimension(dividerHeightId);
        divider = new ColorDrawable(ContextCompat.getColor(context, dividerColorId));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn without a layout manager or a divider.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        drawDividers(canvas, parent);
    }


    private void drawDividers(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;

        // With clipToPadding on, strips span only the padded width and are clipped to it;
        // otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // The index counts attached children, so the first visible child gets no strip above it
        // even when it is not adapter position 0.
        for (int i = 1;            //i=1表示第一个child不绘制分割线
             i < childCount; i++) {
            final View child = parent.getChildAt(i);

            parent.getDecoratedBoundsWithMargins(child, bounds);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip fills the dividerHeight directly above the child's top margin, which is
            // where getItemOffsets put the top space.
            int top = child.getTop() - params.topMargin - dividerHeight;
            int bottom = child.getTop() - params.topMargin;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }


    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        /**
         * 判断listItem在列表中位置，如果是第一位，不设置上下间的的偏移量
         */
        int itemPosition = parent.getChildAdapterPosition(view);
        // A grid gets bottom space under every item. A list gets top space for every item after
        // position 0, and no space at all when divider is null.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            rect.set(0, 0, 0, dividerHeight);
        } else if (divider == null || itemPosition == 0) {
            rect.set(0, 0, 0, 0);
        } else {
            rect.set(0, dividerHeight, 0, 0);
        }
    }
}
