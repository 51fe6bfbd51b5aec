/*
 * Draws pinyin section headers for a vertical list of DirectoryListRes. getItemOffsets reserves a
 * header-height gap above row 0 and above every row whose isShowPY is true, onDraw paints a grey
 * band with the title into the gap of any row whose title differs from the row before it, and
 * onDrawOver pins the first visible row's title at the top. When the next row starts a new section
 * and the first visible row is scrolling out, the pinned band shifts up by the overlap, so the
 * incoming header seems to push it off. isShowPY must be true exactly where titles change for gaps
 * and bands to line up.
 */
package com.selreria.crosscountry.buddy.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.yueyexia.app.R;

import java.util.List;

public class IndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Indexed by layout position in every callback, so it must keep the same length and order as
     * the adapter's data.
     */
    private List<? extends DirectoryListRes> directories;
    private final Context context;
    private final int headerHeight;
    public static final int VERTICAL_LIST = 0;
    public static final int HORIZONTAL_LIST = 1;
    private Drawable divider;
    private final float textSize;
    private final Paint textPaint;
    private int padding;

    /**
     * Theme attribute that the constructor reads the divider drawable from.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public IndicatorDecoration(Context context, List<? extends DirectoryListRes> list) {
        super();
        this.context = context;
        this.directories = list;

        final TypedArray a = this.context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();

        // A 25dp band converted to pixels and truncated; at density 3.0 this gives 75 px.
        headerHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25,
                context.getResources().getDisplayMetrics());
        // 13sp, so the title size follows both screen density and the user's font scale.
        textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13,
                context.getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childSize = parent.getChildCount();
        for (int k = 0; k < childSize; k++) {
            View itemView = parent.getChildAt(k);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            int position = params.getViewLayoutPosition();

            int paddingLeft = parent.getPaddingLeft();
            // The band occupies the gap reserved by getItemOffsets, ending where the child's top
            // margin begins.
            int top = itemView.getTop() - params.topMargin - headerHeight;
            int paddingRight = parent.getWidth() - parent.getPaddingRight();
            int bottom = top + headerHeight;
            // Row 0 always gets a band, matching the offset always reserved for it; later rows get
            // one only when their title is non-null and differs from the previous row's.
            if (position == 0) {
                //对第一个position元素处理
                drawHeader(c, paddingLeft, top, paddingRight, bottom, itemView, params, position);
            } else {
                //后面的，身前一个position进行比较
                if (directories.get(position).getPyTitle() != null && !directories.get(position).getPyTitle().equals(directories.get(position - 1).getPyTitle())) {
                    drawHeader(c, paddingLeft, top, paddingRight, bottom, itemView, params, position);
                }
            }

        }
    }

    /**
     * 绘制悬停区域
     */
    private void drawHeader(Canvas c, int left, int top, int right, int bottom, View view, RecyclerView.LayoutParams params, int position) {
        // One Paint serves both the band fill and the text, so its colour is set before each of
        // the two draws.
        textPaint.setColor(context.getResources().getColor(R.color.drive_line_f7f7f7));
        c.drawRect(left, top, right, bottom, textPaint);
        textPaint.setColor(context.getResources().getColor(R.color.text_6766767));
        // Half the glyph height is added to the band's centre line to center the text vertically;
        // with the centre at y=100 and text 30 px tall, the baseline lands at 115.
        float textcenterY = measureTextHeight(directories.get(position).getPyTitle()) / 2.0f;
        // headerHeight / 2 is integer division, so a 75 px band uses 37 here.
        float tt = (view.getTop() - params.topMargin - headerHeight / 2);
        // The text is drawn at a fixed x of 32 px, not at the left edge passed in.
        c.drawText(directories.get(position).getPyTitle(), 32.0f, tt + textcenterY, textPaint);

    }


    /**
     * 测量单行文字高度
     */
    private float measureTextHeight(String pyTitle) {
        Rect rect = new Rect();
        // Measures the actual glyph bounds, so the height depends on the letters in the title.
        textPaint.getTextBounds(pyTitle, 0, pyTitle.length(), rect);
        return rect.height();
    }

    /**
     * 更新item悬停区域，绘制悬停区域内容
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Returns NO_POSITION while the list has no visible rows, and nothing is pinned then.
        int firstVisiable = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiable == RecyclerView.NO_POSITION) {
            return;
        }
        // Takes the view of the first visible row, whose bottom edge decides when the pinned
        // header gets pushed.
        View itemView = parent.findViewHolderForAdapterPosition(firstVisiable).itemView;
        //是否到了该悬停的时候
        boolean flag = false;
        // Push case: the next row's title differs and the first row's bottom is above
        // headerHeight; with a 75 px header and that bottom at 40, the canvas shifts by -35 so the
        // pinned band's bottom follows the row.
        if (directories.size() > 1 && !directories.get(firstVisiable).getPyTitle().equals(directories.get(firstVisiable + 1).getPyTitle()) && itemView.getTop() + itemView.getHeight() < headerHeight) {
            //平移
            c.save();
            flag = true;
            c.translate(0, itemView.getTop() + itemView.getHeight() - headerHeight);
        }

        //初始化悬停区域
        textPaint.setColor(context.getResources().getColor(R.color.drive_line_f7f7f7));
        // Drawn after the children, at the list's top padding, so it covers whatever row content
        // sits beneath it.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, textPaint);
        textPaint.setColor(context.getResources().getColor(R.color.text_6766767));

        // Centre of the band rounded up: 75 - 37 = 38 for a 75 px header.
        float cp = headerHeight - headerHeight / 2;
        float textcenterY = measureTextHeight(directories.get(firstVisiable).getPyTitle()) / 2.0f;

        c.drawText(directories.get(firstVisiable).getPyTitle(), 32.0f, cp + textcenterY, textPaint);
        if (flag) {
            // Restores only when save was called above, keeping save and restore paired.
            c.restore();
        }
    }

    /**
     * 使用getItemOffsets()方法使第一个可见的Item不覆盖
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Uses the layout position, the same index onDraw reads, so offsets and bands refer to the
        // same entry.
        final int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (itemPosition == 0) {//第一个条目预留标题高度
            outRect.set(0, headerHeight, 0, 0);
        } else {
            // After row 0, the isShowPY flag decides whether a full header gap is reserved; other
            // rows are spaced by just 1 px.
            if (directories.get(itemPosition).isShowPY()) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                outRect.set(0, 1, 0, 0);
            }
        }
    }



}
