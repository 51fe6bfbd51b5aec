package app.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid (or a list, as one column). Header and footer items get no
 * gaps. A non-zero color paints the gaps.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;
    public int headerCount;
    public int footerCount;
    public Paint paint;

    public static Builder builder() {
        return new Builder();
    }

    public GridDivider(Builder builder) {
        horizontalSpacing = builder.horizontalSpacing;
        verticalSpacing = builder.verticalSpacing;
        headerCount = builder.headerCount;
        footerCount = builder.footerCount;
        if (builder.color != 0) {
            paint = new Paint();
            paint.setColor(builder.color);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isCell(RecyclerView parent, int position) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position >= headerCount && position < count - footerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !isCell(parent, position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int index = position - headerCount;
        int column = index % spanCount;
        // Each cell gives up the same total width, so the columns stay equal.
        int left = column * horizontalSpacing / spanCount;
        int right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        int top = index >= spanCount ? verticalSpacing : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isCell(parent, position)) {
                continue;
            }
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            if (offsets.left > 0) c.drawRect(l - offsets.left, t, l, b, paint);
            if (offsets.right > 0) c.drawRect(r, t, r + offsets.right, b, paint);
            if (offsets.top > 0) c.drawRect(l - offsets.left, t - offsets.top, r + offsets.right, t, paint);
        }
    }

    public static class Builder {
        public int horizontalSpacing;
        public int verticalSpacing;
        public int headerCount;
        public int footerCount;
        public int color;

        public Builder setHorizontalSpacing(int spacing) {
            horizontalSpacing = spacing;
            return this;
        }

        public Builder setVerticalSpacing(int spacing) {
            verticalSpacing = spacing;
            return this;
        }

        public Builder horizontalSpacing(int spacing) {
            return setHorizontalSpacing(spacing);
        }

        public Builder verticalSpacing(int spacing) {
            return setVerticalSpacing(spacing);
        }

        public Builder spacing(int spacing) {
            horizontalSpacing = spacing;
            verticalSpacing = spacing;
            return this;
        }

        public Builder size(int size) {
            return spacing(size);
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder setHeaderCount(int count) {
            headerCount = count;
            return this;
        }

        public Builder setFooterCount(int count) {
            footerCount = count;
            return this;
        }

        public GridDivider build() {
            return new GridDivider(this);
        }
    }
}
