/*
 * Draws a sticky group header over the top of a grid RecyclerView. After the items are drawn,
 * onDrawOver paints a background band, a bottom divider and the group text that GroupIdProvider
 * gives for the first visible position. The canvas is shifted up when the row seven items below
 * belongs to another group and the first visible view's bottom has risen above the header height.
 * That makes the next group appear to push the current header away. Paints and sizes are built
 * once in the constructor.
 */
package calendar.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.R;

import com.selreria.crosscountry.utils.DensityUtils;

public class HeaderDecoration extends RecyclerView.ItemDecoration {

    public Context context;
    public GroupIdProvider groupIdProvider;
    public Paint backgroundPaint;
    public Paint dividerPaint;
    public TextPaint textPaint;
    public int headerHeight;
    public int dividerHeight;
    public Paint.FontMetrics fontMetrics;
    /**
     * Offset from the band's vertical centre to the text baseline, so that centred text sits in
     * the middle of the band.
     */
    public float textBaseline;

    public HeaderDecoration(Context context, GroupIdProvider groupIdProvider) {
        this.context = context;
        this.groupIdProvider = groupIdProvider;

        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getResources().getColor(R.color.white));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.spToPx(context, 14.0F));
        textPaint.setColor(context.getResources().getColor(com.yueyexia.app.R.color.colorText));
        textPaint.setTextAlign(Paint.Align.CENTER);
        fontMetrics = textPaint.getFontMetrics();

        headerHeight = DensityUtils.dpToPx(context, 36.0F);
        // Half the glyph box height plus its negative top, negated; with top -30 and bottom 8,
        // 38/2 - 30 = -11, giving a baseline 11 px below the centre.
        textBaseline = -((fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.top);

        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(com.yueyexia.app.R.color.divider_eeeeee));
        dividerHeight = DensityUtils.dpToPx(context, 1.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Requires a GridLayoutManager; any other layout manager makes this cast throw.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int firstVisPos = layoutManager.findFirstVisibleItemPosition();
        if (firstVisPos == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisPos);
        View firstView = holder == null ? null : holder.itemView;
        // Used as a flag: 1 means the canvas was saved and translated, so the restore at the end
        // stays paired with that save.
        int overHeadHeight = 0;
        if (isGroupStart(firstVisPos)) {
            // 第一个可见项所在行是组的最后一行，头部随之上移
            if (firstView != null) {
                if (firstView.getHeight() + firstView.getTop() < headerHeight) {
                    c.save();
                    // Moves the header up by the overlap: a 100 px view with top -80 ends at 20,
                    // and with a 36 px header the shift is 20 - 36 = -16.
                    c.translate(0, firstView.getHeight() + firstView.getTop() - headerHeight);
                    overHeadHeight = 1;
                }
            }
        }

        // 画头部背景
        RectF rect = new RectF(0, parent.getPaddingTop(), parent.getRight(), parent.getPaddingTop() + headerHeight);
        c.drawRect(rect, backgroundPaint);

        // 画底部横线
        c.drawLine(0, parent.getPaddingTop() + headerHeight - 1, parent.getRight(), parent.getPaddingTop() + headerHeight, dividerPaint);

        // 画文字
        c.drawText(groupIdProvider.getGroupId(firstVisPos), rect.centerX(), rect.centerY() + textBaseline, textPaint);

        if (overHeadHeight == 1) {
            c.restore();
        }
    }

    // 下一行（7列之后）是否属于另一个组
    private boolean isGroupStart(int position) {
        String groupId = groupIdProvider.getGroupId(position);
        String nextGroupId = groupIdProvider.getGroupId(position + 7);
        return !TextUtils.equals(groupId, nextGroupId);
    }

    public interface GroupIdProvider {
        String getGroupId(int position);
    }
}
