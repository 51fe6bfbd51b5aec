/*
 * Draws alphabetical section headers for a vertical RecyclerView list of Province items.
 * getItemOffsets reserves a header-sized gap above the first item and above each item flagged
 * isShowPy, and a 1px gap otherwise. onDraw fills those gaps with a header band or a thin
 * separator. onDrawOver then paints a sticky header for the first visible item, which is pushed
 * upward as the next section arrives. Items are read by layout position, so the list must line up
 * with the adapter's positions.
 */
package app.club.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.addapp.pickers.entity.Province;

import com.yueyexia.app.R;

import com.selreria.crosscountry.utils.DensityUtils;

import java.util.List;

public class ProvincePinyinDecoration extends RecyclerView.ItemDecoration{

    public static final int TYPE_PLAIN = 0;
    public static final int TYPE_HEADER = 1;
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    public int selectedIndex;
    public final Context context;
    public Drawable divider;
    public final int headerHeight;
    public final float textSize;
    public final Paint textPaint;
    public final Paint backgroundPaint;
    /**
     * The field is not final, so a replaced list is read on the next layout and draw pass, indexed
     * by layout position.
     */
    public List<? extends Province> items;

    public ProvincePinyinDecoration(Context context, List<? extends Province> items) {
        this.context = context;
        this.items = items;
        TypedArray a = this.context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // Header height in pixels, for example 25dp at density 2 gives 50px. The same value sizes
        // the reserved gap and the painted bands in both draw passes.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(this.textSize);
        textPaint.setFakeBoldText(true);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setTextSize(this.textSize);
        // Colour of the 1px separator lines that onDraw paints between items of the same section.
        backgroundPaint.setColor(this.context.getResources().getColor(R.color.text_f8f8f9));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Position 0 always gets a header gap, because it has no previous item to compare against.
        if (position == 0) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            // The gap is chosen by the isShowPy flag, while onDraw chooses by comparing titles
            // with the previous item. The flag must therefore be set exactly where the title
            // changes, or a header band will not match its gap.
            if (items.get(position).isShowPy()) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                outRect.set(0, 1, 0, 0);
            }

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int index = 0; index < count; index++) {
            View child = parent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            int left = parent.getPaddingLeft();
            // The band sits in the reserved gap directly above the child. With headerHeight 50,
            // child top 200 and no margin, it spans 150 to 200.
            int top = child.getTop() - params.topMargin - headerHeight;
            int right = parent.getWidth() - parent.getPaddingRight();
            int bottom = top + headerHeight;

            if (position == 0) {
                drawHeader(c, left, top, right, bottom, child, params, position);
            } else {
                if (items.get(position).getPyTitle() != null && !items.get(position).getPyTitle().equals(items.get(position - 1).getPyTitle())) {
                    drawHeader(c, left, top, right, bottom, child, params, position);
                } else {
                    // The separator starts 20dp from the left and fills the 1px gap just above the
                    // child.
                    int left1 = DensityUtils.dpToPx(context, 20f);
                    c.drawRect(left1, child.getTop() - 1, right, child.getTop(), backgroundPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager and throws ClassCastException with any other
        // layout manager.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // Nothing is drawn when no view holder is bound at the first visible position.
        if (parent.findViewHolderForAdapterPosition(position) == null) {
            return;
        }
        View view = parent.findViewHolderForAdapterPosition(position).itemView;
        boolean push = false;
        if (items.size() > 1) {
            // The push case applies when the next item starts a new section and the first visible
            // item's bottom is above headerHeight. With headerHeight 50, view top -30 and height
            // 60, the bottom is 30, so the canvas shifts up by 20 and the old header slides out.
            if (!items.get(position).getPyTitle().equals(items.get(position + 1).getPyTitle()) && view.getTop() + view.getHeight() < headerHeight) {
                c.save();
                push = true;
                c.translate(0, view.getTop() + view.getHeight() - headerHeight);
            }
        }
        // textPaint serves both the background rectangle and the text, so its colour is reset
        // before each.
        textPaint.setColor(context.getResources().getColor(R.color.textcolor_f1f4f7));
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, textPaint);
        textPaint.setColor(context.getResources().getColor(R.color.color_black_333333));
        float yPos = measureTextHeight(items.get(position).getPyTitle());
        // The baseline centres the text in the band: headerHeight 50 and glyph height 20 give 50 -
        // 25 + 10 = 35. The x offset of 40 is in raw pixels.
        c.drawText(items.get(position).getPyTitle(), 40, headerHeight - (headerHeight / 2) + (yPos / 2), textPaint);
        // restore runs only when save ran, so the canvas save and restore calls stay paired.
        if (push) {
            c.restore();
        }
    }

    /**
     * Returns the height of the text's glyph bounds, which both header painters use to centre the
     * baseline. The text must be non-null.
     */
    private float measureTextHeight(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    private void drawHeader(Canvas c, int left, int top, int right, int bottom, View child, RecyclerView.LayoutParams params, int position) {
        textPaint.setColor(context.getResources().getColor(R.color.textcolor_f1f4f7));
        c.drawRect(left, top, right, bottom, textPaint);
        textPaint.setColor(context.getResources().getColor(R.color.color_black_333333));
        float yPos = measureTextHeight(items.get(position).getPyTitle());
        // The baseline is the band's vertical middle plus half the glyph height, the same centring
        // the sticky header uses.
        c.drawText(items.get(position).getPyTitle(), 40, child.getTop() - params.topMargin - (headerHeight / 2) + (yPos / 2), textPaint);
    }
}
