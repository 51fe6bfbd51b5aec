/*
 * Adds space to the right of and below RecyclerView items, and paints a drawable into that space,
 * for linear, grid and staggered-grid layout managers. getItemOffsets reserves dividerWidth on the
 * right and dividerHeight below. It leaves either side out when isLastColumn or isLastRow puts the
 * item on that edge. onDraw paints the strips under the items, one pass for the strips below them
 * and one for the strips to their right, using the same two checks. Items within startSkipCount of
 * the start or endSkipCount of the end get neither space nor drawing. The settings are plain
 * fields read on each layout and draw pass, and Builder configures a single instance.
 */
package com.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * item分割类, 通用类
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /* 默认divider宽度 */
    private final int defaultDividerWidth = 10;

    /* 默认divider高度 */
    private final int defaultDividerHeight = 20;

    /* divider宽度 */
    private int dividerWidth = defaultDividerWidth;

    /* divider高度 */
    private int dividerHeight = defaultDividerHeight;

    /* divider样式 */
    private Drawable divider;

    /* 从开始跳过的子元素个数 */
    private int startSkipCount = 0;

    /* 从末尾跳过的子元素个数 */
    private int endSkipCount = 0;

    /**
     * Default divider will be used
     */
    DividerDecoration() {
        // The size fields keep their defaults of 10 wide and 20 high, in pixels.
        divider = new ColorDrawable(Color.GRAY);
    }

    /**
     * Example: vertical GridLayoutManager with 3 spans, 7 items and no skips. Position 2 gets
     * right 0 because (2+1)%3 is 0. Position 6 gets bottom 0 because it is at or past 7 - 7%3 = 6.
     * Position 4 gets right 10 and bottom 20.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Skipped items keep the zero insets set by the superclass call.
        if (isSkippedItem(parent, view)) return;

        int itemPosition = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount2(parent);
        // The adapter's full item count is used, not the number of attached views, because the row
        // and column checks need the item's place in the whole list.
        int childCount = parent.getAdapter().getItemCount();

        int bottom = dividerHeight;
        int right = dividerWidth;

        // No bottom space if the item is in the last row.
        if (isLastRow(view, parent, itemPosition, spanCount, childCount)) {
            bottom = 0;
        }

        // No right space if the item is in the last column.
        if (isLastColumn(view, parent, itemPosition, spanCount, childCount)) {
            right = 0;
        }

        // Only right and bottom get space, so the first row and the first column sit against the
        // parent's edges with no leading gap.
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both passes receive the current field values; their strips overlap at the corners where
        // a bottom strip meets a right strip.
        drawVerticalDividers(c, parent, dividerWidth, dividerHeight);
        drawHorizontalDividers(c, parent, dividerWidth, dividerHeight);
    }

    /**
     * 是否在最后一列
     */
    private boolean isLastColumn(View view, RecyclerView parent, int pos, int spanCount, int childCount) {
        // The instanceof order matters: GridLayoutManager is a subclass of LinearLayoutManager, so
        // a grid would take the linear branch if it were not tested first.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            // pos and childCount are local copies, shifted so that the first non-skipped item
            // counts as position 0.
            pos -= getStartSkipCount();
            childCount -= (getStartSkipCount() + getEndSkipCount());

            // In a vertical grid the spans are columns, so every spanCount-th item ends a row:
            // with 3 spans, positions 2, 5 and 8 return true. This uses only the position, so it
            // holds when each item takes one span.
            if (((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
                return false;
            } else {
                // In a horizontal grid each column is filled with spanCount items, so the last
                // column holds the final childCount % spanCount items, or a full spanCount when
                // the count divides evenly. Example with 3 spans: 7 items puts only position 6 in
                // it, and 6 items put positions 3 to 5 in it.
                if (childCount % spanCount == 0) {
                    // 如果最后一列是满的
                    if (pos >= childCount - spanCount) return true;
                } else {
                    // 如果最后一列是不满的
                    if (pos >= childCount - childCount % spanCount) return true;
                }
                return false;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // A vertical list has one column, so every item is last and gets no right space. A
            // horizontal list ends at the last non-skipped item, compared against the unshifted
            // adapter position.
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                return true;
            }
            return pos == childCount - getEndSkipCount() - 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // In a staggered grid the placement can't be derived from the position, so the span
            // index is read from the layout params, which must be StaggeredGridLayoutManager
            // params. Only a vertical staggered grid reports a last column; in a horizontal one
            // every item keeps its right space.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                if ((params.getSpanIndex() + 1) % spanCount == 0) return true;
            }
            return false;
        }
        // Any other layout manager never counts as the last column.
        return false;
    }

    /**
     * 是否在最后一行
     */
    private boolean isLastRow(View view, RecyclerView parent, int pos, int spanCount, int childCount) {
        // Mirrors isLastColumn with the orientations swapped, with the same subclass-first order
        // of checks.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            pos -= getStartSkipCount();
            childCount -= (getStartSkipCount() + getEndSkipCount());

            if (((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL) {
                // In a vertical grid the last row holds the final childCount % spanCount items, or
                // spanCount of them when the count divides evenly. Example with 3 spans: 8 items
                // puts shifted positions 6 and 7 in the last row, and 9 items put positions 6 to 8
                // there.
                if (childCount % spanCount == 0) {
                    if (pos >= childCount - spanCount) return true;
                } else {
                    if (pos >= childCount - childCount % spanCount) return true;
                }
                return false;
            } else {
                // In a horizontal grid the spans are rows, so with 3 spans positions 2, 5 and 8
                // are in the bottom row.
                if ((pos + 1) % spanCount == 0) return true;
                return false;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // A horizontal list is a single row, so no item gets bottom space.
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                return true;
            }
            return pos == childCount - getEndSkipCount() - 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Only a horizontal staggered grid has spans as rows, and its last span index marks
            // the bottom row.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.HORIZONTAL) {
                if ((params.getSpanIndex() + 1) % spanCount == 0) return true;
            }
            return false;
        }
        return false;
    }

    // Draws the divider below each item, using the passed width and height
    private void drawVerticalDividers(Canvas c, RecyclerView parent, int dividerWidth, int dividerHeight) {
        // Draws only for attached children, but decides their rows and columns from adapter
        // positions.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // True only for a horizontal StaggeredGridLayoutManager, where the spans are rows. There
        // an extra strip is painted above each item outside span 0, because staggered items in
        // neighbouring spans don't line up.
        boolean notLastSpanOverlappedRightEdge = (
                layoutManager instanceof StaggeredGridLayoutManager) &&

                (((StaggeredGridLayoutManager) layoutManager).getOrientation() ==
                        StaggeredGridLayoutManager.HORIZONTAL);

        // The save and restore pair keeps the padding clip from affecting later drawing on the
        // shared canvas.
        c.save();
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getChildCount();
        int pos;

        int adapterCount = parent.getAdapter().getItemCount();

        View child;
        // With clipToPadding on, strips of items scrolled partly under the padding are cut at the
        // padded area.
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom());
        }

        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            pos = parent.getChildAdapterPosition(child);

            if (isSkippedItem(parent, child)) continue;

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The strip is stretched right by dividerWidth to fill the corner where it meets the
            // right strip, unless the item is in the last column, which has no right gap. Example:
            // a child spanning x 0 to 100 with no margins, width 10 and height 20 gets a strip
            // from x 0 to 110, 20 pixels tall, under its bottom.
            if (!isLastRow(child, parent, pos, spanCount, adapterCount)) {
                int bottomRight = dividerWidth;

                if (isLastColumn(child, parent, pos, spanCount, adapterCount)) {
                    bottomRight = 0;
                }

                // Margins are added because the reserved insets lie outside the item's margins.
                int left = child.getLeft() - lp.leftMargin;
                int top = child.getBottom() + lp.bottomMargin;
                int right = child.getRight() + lp.rightMargin + bottomRight;
                int bottom = top + dividerHeight;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (notLastSpanOverlappedRightEdge) {
                // The line above a span other than the first is extended by dividerWidth to close the corner.
                if (isNotFirstSpan(child, spanCount)) {
                    int left = child.getLeft() - lp.leftMargin;
                    // Placed relative to this item's own top, since the bottom space was reserved
                    // by whichever item sits above it in the previous span.
                    int top = child.getTop() + lp.topMargin - dividerHeight;
                    int right = child.getRight() + lp.rightMargin + dividerWidth;
                    int bottom = top + dividerHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
        // Restores the canvas saved before clipping.
        c.restore();
    }

    // Draws the divider to the right of each item
    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent, int dividerWidth, int dividerHeight) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // True only for a vertical StaggeredGridLayoutManager, where the spans are columns; an
        // extra strip is then painted left of each item outside span 0.
        boolean notLastSpanOverlappedBottomEdge = (layoutManager instanceof StaggeredGridLayoutManager) &&
                (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL);

        // The save and restore pair keeps the clip from leaking into later drawing.
        canvas.save();
        if (parent.getClipToPadding()) {
            canvas.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom());
        }

        int spanCount = getSpanCount2(parent);
        int childCount = parent.getChildCount();

        View view;
        int pos;
        final int adapterCount = parent.getAdapter().getItemCount();

        for (int i = 0; i < childCount; i++) {
            view = parent.getChildAt(i);
            pos = parent.getChildAdapterPosition(view);

            if (isSkippedItem(parent, view)) continue;    // skip

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

            // The vertical strip is stretched down by dividerHeight to fill the corner under the
            // item, unless it is in the last row. Example: a child spanning y 0 to 50 with no
            // margins and height 20 gets a strip from y 0 to 70.
            if (!isLastColumn(view, parent, pos, spanCount, adapterCount)) {
                int bottomRight = dividerHeight;
                if (isLastRow(view, parent, pos, spanCount, adapterCount)) {
                    bottomRight = 0;
                }

                int left = view.getRight() + lp.rightMargin;
                int top = view.getTop() - lp.topMargin;
                int right = left + dividerWidth;
                int bottom = view.getBottom() + lp.bottomMargin + bottomRight;

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (notLastSpanOverlappedBottomEdge) {
                if (isNotFirstSpan(view, spanCount)) {
                    // Placed dividerWidth left of this item, in the right space reserved by the
                    // item beside it in the previous span.
                    int left = view.getLeft() + lp.leftMargin - dividerWidth;
                    int top = view.getTop() - lp.topMargin;
                    int right = left + dividerWidth;
                    int bottom = view.getBottom() + lp.bottomMargin + dividerHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        }
        canvas.restore();
    }

    /**
     * Whether the child of a staggered grid is not in the first span.
     */
    private boolean isNotFirstSpan(View child, int spanCount) {
        // The cast needs StaggeredGridLayoutManager params; it is called only when the orientation
        // flag has confirmed that manager.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
        return params.getSpanIndex() != 0;
    }

    private boolean isSkippedItem(RecyclerView parent, View view) {
        // Example: 10 items with start skip 1 and end skip 2 skips positions 0, 8 and 9. The
        // adapter count is read on every call, so an adapter must be set.
        int pos = parent.getChildAdapterPosition(view);
        int adapterCount = parent.getAdapter().getItemCount();
        return pos < getStartSkipCount() || pos >= (adapterCount - getEndSkipCount());
    }

    /**
     * Span count for the layout manager [Grid, LinearLayout(Liner), StaggeredGrid], -1 for any other
     */
    private int getSpanCount2(RecyclerView parent) {
        // Grid is tested before Linear because it is a subclass. The -1 never reaches a modulo,
        // since isLastRow and isLastColumn return false for other managers before using it.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount(); // 网格布局
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;                                                  // 个数 = 1    列数一定
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public void setDividerWidth(int dividerWidth) {
        // Read by both getItemOffsets and onDraw, so the offsets and the drawing stay the same
        // size.
        this.dividerWidth = dividerWidth;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public Drawable getDivider() {
        return divider;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    public void setDividerColor(int color) {
        // Replaces any drawable given to setDivider.
        this.divider = new ColorDrawable(color);
    }

    private int getStartSkipCount() {
        return startSkipCount;
    }

    public void setStartSkipCount(int startSkipCount) {
        // Shifts the positions used in grid row and column checks, and removes those items from
        // both spacing and drawing.
        this.startSkipCount = startSkipCount;
    }

    private int getEndSkipCount() {
        return endSkipCount;
    }

    public void setEndSkipCount(int endSkipCount) {
        this.endSkipCount = endSkipCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    /*================================================================================================================*/

    public static class Builder {
        /**
         * One decoration is created with the builder, and build returns that same instance each
         * time, so setter calls made after build still change it.
         */
        private final DividerDecoration decoration = new DividerDecoration();

        Builder() {
        }

        public Builder setWidth(int dividerWidth) {
            decoration.setDividerWidth(dividerWidth);
            return this;
        }

        public Builder setHeight(int dividerHeight) {
            decoration.setDividerHeight(dividerHeight);
            return this;
        }

        /**
         * Gives horizontal and vertical gaps the same size.
         */
        public Builder setSize(int dividerSize) {
            decoration.setDividerWidth(dividerSize);
            decoration.setDividerHeight(dividerSize);
            return this;
        }

        public Builder setColor(int color) {
            decoration.setDividerColor(color);
            return this;
        }

        public Builder setDivider(Drawable divider) {
            decoration.setDivider(divider);
            return this;
        }

        public Builder setStartSkip(int skipCount) {
            decoration.setStartSkipCount(skipCount);
            return this;
        }

        public Builder setEndSkip(int skipCount) {
            decoration.setEndSkipCount(skipCount);
            return this;
        }

        public DividerDecoration build() {
            return decoration;
        }
    }

}
