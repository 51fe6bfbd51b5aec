/*
 * RecyclerView decoration that groups a directory list under pinyin titles. It reserves a
 * header-high gap above item 0 and above each item flagged to show its title, draws a filled band
 * with the title in that gap where the title differs from the previous item's, and paints a sticky
 * band for the first visible item over the list. When the next group reaches the top, the sticky
 * band is shifted up so it seems pushed away.
 */
package app.directory.ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.yueyexia.app.R;

import java.util.List;

public class PinyinHeaderDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final Paint paint;
    public final float textSize;
    public final int headerHeight;
    public int orientation;
    /**
     * Must hold one entry per adapter position, since every method indexes it directly by
     * position; the list is kept by reference.
     */
    public List<? extends DirectoryListRes> directories;

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public Drawable divider;

    public PinyinHeaderDecoration(Context context, List<? extends DirectoryListRes> directories) {
        this.context = context;
        this.directories = directories;
        // Reads the theme's list divider; the TypedArray is recycled right after, as the framework
        // requires.
        final TypedArray a = this.context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // 25dp in pixels, truncated to int, e.g. 50 at density 2.0; used both as the reserved gap
        // and as every band's height.
        headerHeight = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.getResources().getDisplayMetrics());
        textSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos == 0) {
            //第一行需要留给pinyinHeader
            outRect.set(0, headerHeight, 0, 0);
        } else {
            //其他行：需要显示拼音时留出头部，否则只留分割线
            if (directories.get(pos).isShowPY()) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                outRect.set(0, 1, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = layoutParams.getViewLayoutPosition();
            int left = parent.getPaddingLeft();
            // The band fills the gap above the item: with headerHeight 50, item top 300 and top
            // margin 0 it spans 250 to 300.
            int top = view.getTop() - layoutParams.topMargin - headerHeight;
            int right = parent.getWidth() - parent.getPaddingRight();
            int bottom = top + headerHeight;

            if (position == 0) {
                drawPinyinHeader(c, left, top, right, bottom, view, layoutParams, position);
            } else {
                // A null title draws no band; each non-null title must differ from the previous
                // item's to start a group.
                if (directories.get(position).getPyTitle() != null && !directories.get(position).getPyTitle().equals(directories.get(position - 1).getPyTitle())) {
                    //查找新首字母
                    drawPinyinHeader(c, left, top, right, bottom, view, layoutParams, position);
                }
            }
        }
    }

    /**
     * Fills the band, then draws the title 32px from the canvas's left, centred vertically: band
     * bottom 300, headerHeight 50 and text height 12 give a baseline at 300 - 25 + 6 = 281.
     */
    private void drawPinyinHeader(Canvas c, int left, int top, int right, int bottom, View view, RecyclerView.LayoutParams layoutParams, int position) {
        /*1.画矩形*/
        paint.setColor(context.getResources().getColor(R.color.drive_line_f7f7f7));
        c.drawRect(left, top, right, bottom, paint);

        /*2.画头部Pinyin*/
        paint.setColor(context.getResources().getColor(R.color.text_6766767));
        float textHeight = measureTextHeight(directories.get(position).getPyTitle());
        c.drawText(directories.get(position).getPyTitle(), 32, view.getTop() - layoutParams.topMargin - (headerHeight / 2) + textHeight / 2, paint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a LinearLayoutManager; if no holder exists for the first visible
        // position, nothing is drawn.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;

        boolean flag = false;
        //保存当前Canvas的状态
        if (directories.size() > 1 && !directories.get(pos).getPyTitle().equals(directories.get(pos + 1).getPyTitle()) &&
                (view.getTop() + view.getHeight() < headerHeight)) {
            c.save();
            flag = true;
            //这里的值会影响"pinyinHeader"与"第一个显示的item"重合导致盖住
            c.translate(0, view.getTop() + view.getHeight() - headerHeight);
        }

        //1. 画矩形
        paint.setColor(context.getResources().getColor(R.color.drive_line_f7f7f7));
        // Drawn in onDrawOver at the parent's top padding, so it covers the items scrolled beneath
        // it.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, paint);

        //2. 画头部Pinyin
        paint.setColor(context.getResources().getColor(R.color.text_6766767));
        float textHeight = measureTextHeight(directories.get(pos).getPyTitle());
        // headerHeight - headerHeight / 2 is the band's middle, 25 for 50 with integer division;
        // adding half the text height centres the glyphs.
        c.drawText(directories.get(pos).getPyTitle(), 32, headerHeight - (headerHeight / 2) + textHeight / 2, paint);

        // Restoring only after a matching save keeps the canvas save and restore calls paired.
        if (flag) {
            c.restore();//恢复画布到之前保存的状态
        }
    }

    /**
     * Bounding-box height of the text at the paint's current size in pixels; the text must not be
     * null.
     */
    private float measureTextHeight(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }
}
