/*
 * Adds thin coloured separators between RecyclerView rows. The constructors load a pixel size and
 * a colour from resources. getItemOffsets reserves that space around each item, and onDraw paints
 * the colour into the space through drawVertical. The fields divider and dividerSize are public
 * and read on every layout and draw pass, so changing them takes effect on the next pass.
 */
package app.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

/**
 * 为RecyclerView 添加分割线
 * see {@link RecyclerView.ItemDecoration}
 */
public class RecyclerDivider extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public int dividerSize;
    public final Rect bounds = new Rect();

    /**
     * Uses the light_line_size dimension and the background colour.
     */
    public RecyclerDivider(Context context) {
        this(context, R.dimen.light_line_size);
    }

    public RecyclerDivider(Context context, @DimenRes int dimen) {
        this(context, dimen, R.color.background);
    }

    public RecyclerDivider(Context context, @DimenRes int dimen, @ColorRes int resId) {
        // getDimension returns pixels as a float, and the cast truncates, so 1.5px becomes a 1px
        // divider.
        dividerSize = (int) context.getResources().getDimension(dimen);
        divider = new ColorDrawable(ContextCompat.getColor(context, resId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Grid layouts get the gap below every cell, regardless of position or whether divider is
        // null.
        if(parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            // Linear layouts put the gap above each item, so adapter position 0 gets no top gap
            // and no divider appears above the list.
            if (divider == null || position == 0) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, dividerSize, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn before a layout manager is attached.
        if(parent.getLayoutManager() == null) {
            return;
        }
        if(divider != null) {
            drawVertical(c, parent);
        }
    }

    // Draws the divider above every child except the first one
    private void drawVertical(Canvas c, RecyclerView parent) {
        // save and restore undo the padding clip, so later decorations draw unclipped.
        c.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            // With clipToPadding on, dividers are clipped to the padded area so they do not paint
            // over the padding.
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // Starts at child index 1, so the first laid-out child gets no divider above it.
        for (int i = 1; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            // bottom is numerically above top: with child top 100, topMargin 0 and dividerSize 2,
            // the band spans y 98 to 100, which is the gap reserved by the top offset.
            final int bottom = top - dividerSize;
             divider.setBounds(left, bottom, right, top);
            divider.draw(c);
        }
        c.restore();
    }

}
