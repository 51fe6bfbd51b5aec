/*
 * Draws pinyin section headers for a vertical RecyclerView list of YardTagInfoList items. The
 * logic matches ProvincePinyinDecoration but uses a 28dp header and 14sp text. getItemOffsets
 * reserves a header gap or a 1px gap per item, onDraw paints a band or a separator into each gap,
 * and onDrawOver draws a sticky header that scrolls away when the next section reaches it. Items
 * are read by layout position and must match the adapter.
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

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import com.selreria.crosscountry.utils.DensityUtils;

import java.util.List;

public class TagPinyinDecoration extends RecyclerView.ItemDecoration {
    public static final int TYPE_PLAIN = 0;

    public static final int TYPE_HEADER = 1;

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public final Context context;
    public Drawable divider;

    public final int headerHeight;
    public final float textSize;
    public final Paint textPaint;
    public final Paint backgroundPaint;

    /**
     * The field is not final, so a new list takes effect on the next layout and draw pass. Its
     * indices must follow the adapter's layout positions.
     */
    public List<? extends YardTagInfoList> items;

    public int selectedIndex;

    public TagPinyinDecoration(Context context, List<? extends YardTagInfoList> items) {
        this.context = context;
        this.items = items;
        TypedArray a = this.context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();

        // Header height in pixels, for example 28dp at density 3 gives 84px. This single value
        // sizes the reserved gaps, the bands and the sticky header.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(this.textSize);
        textPaint.setFakeBoldText(true);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setTextSize(this.textSize);
        // Colour of the 1px separators between items that share a title.
        backgroundPaint.setColor(this.context.getResources().getColor(R.color.text_f8f8f9));
    }

    /**
     * 绘制Header
     */
    private void drawHeader(Canvas c, int left, int top, int right, int bottom, View child, RecyclerView.LayoutParams params, int position) {
        // The paint's colour is switched from the band background to the text colour between the
        // two draws, because one Paint serves both.
        textPaint.setColor(context.getResources().getColor(R.color.textcolor_f1f4f7));
        c.drawRect(left, top, right, bottom, textPaint);
        textPaint.setColor(context.getResources().getColor(R.color.color_black_333333));
        float yPos = measureTextHeight(items.get(position).getPyTitle());
        // The baseline sits at the band's middle plus half the glyph height. With headerHeight 84,
        // child top 300, no margin and glyph height 30, that is 300 - 42 + 15 = 273.
        c.drawText(items.get(position).getPyTitle(), 40, child.getTop() - params.topMargin - (headerHeight / 2) + (yPos / 2), textPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // The first position always reserves a header gap, because nothing precedes it.
        if (position == 0) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            // Offsets follow the isShowPy flag, but onDraw compares each title with the previous
            // one. The flag has to agree with title changes, or a band will be drawn over a 1px
            // gap.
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
            // The band occupies the gap above the child. With headerHeight 84, child top 300 and
            // margin 0, it covers 216 to 300.
            int top = child.getTop() - params.topMargin - headerHeight;
            int right = parent.getWidth() - parent.getPaddingRight();
            int bottom = top + headerHeight;

            if (position == 0) {
                drawHeader(c, left, top, right, bottom, child, params, position);
            } else {
                // A null title at a non-zero position skips the header and falls through to the
                // separator.
                if (items.get(position).getPyTitle() != null && !items.get(position).getPyTitle().equals(items.get(position - 1).getPyTitle())) {
                    drawHeader(c, left, top, right, bottom, child, params, position);
                } else {
                    // The separator is indented 20dp and drawn in the 1px row just above the
                    // child.
                    int left1 = DensityUtils.dpToPx(context, 20f);
                    c.drawRect(left1, child.getTop() - 1, right, child.getTop(), backgroundPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only a LinearLayoutManager works here, because any other type fails the cast.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // The method returns early, drawing no sticky header, when no holder is bound at the first
        // visible position.
        if (parent.findViewHolderForAdapterPosition(position) == null) {
            return;
        }
        View view = parent.findViewHolderForAdapterPosition(position).itemView;
        boolean push = false;
        if (items.size() > 1) {
            // The sticky header is pushed only when the next item's title differs and the first
            // item's bottom has moved above headerHeight. With headerHeight 84, top -50 and height
            // 100, the bottom is 50, so the canvas is translated by -34.
            if (!items.get(position).getPyTitle().equals(items.get(position + 1).getPyTitle()) && view.getTop() + view.getHeight() < headerHeight) {
                c.save();
                push = true;
                c.translate(0, view.getTop() + view.getHeight() - headerHeight);
            }
        }
        textPaint.setColor(context.getResources().getColor(R.color.textcolor_f1f4f7));
        // The sticky band is drawn at the list's top padding, over whatever onDraw painted there.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, textPaint);
        textPaint.setColor(context.getResources().getColor(R.color.color_black_333333));
        float yPos = measureTextHeight(items.get(position).getPyTitle());
        // The baseline centres the glyphs vertically: headerHeight 84 and glyph height 30 give 84
        // - 42 + 15 = 57. The x offset of 40 is in pixels, not dp.
        c.drawText(items.get(position).getPyTitle(), 40, headerHeight - (headerHeight / 2) + (yPos / 2), textPaint);
        // restore is paired with the save done in the push case only.
        if (push) {
            c.restore();
        }
    }

    /**
     * Measures the glyph bounds height used to centre header text, and requires non-null text.
     */
    private float measureTextHeight(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
