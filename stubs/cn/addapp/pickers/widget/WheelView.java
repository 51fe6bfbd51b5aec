// Stand-in for android-pickers' cn.addapp.pickers.widget.WheelView: a vertical wheel of text items.
// Dragging moves the items; on release it settles on the nearest row and tells the pick listener.
// Can loop around; the second constructor argument is the text gravity (Gravity.LEFT/RIGHT/CENTER).
package cn.addapp.pickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import cn.addapp.pickers.adapter.WheelAdapter;
import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

@SuppressWarnings({"rawtypes", "unchecked"})
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemPickListener listener;
    private LineConfig lineConfig = new LineConfig();
    private LineConfig.DividerType dividerType = LineConfig.DividerType.FILL;
    private boolean canLoop;
    private int gravity = Gravity.CENTER;
    private int selectedTextColor = 0xFF0288CE;
    private int unSelectedTextColor = 0xFFBBBBBB;
    private int currentItem;
    private float scrollOffset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;

    public WheelView(Context context) {
        this(context, Gravity.CENTER);
    }

    public WheelView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (currentItem >= count()) currentItem = Math.max(0, count() - 1);
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemPickListener(OnItemPickListener listener) {
        this.listener = listener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
        invalidate();
    }

    public void setLineConfig(LineConfig config) {
        if (config != null) lineConfig = config;
        invalidate();
    }

    public void setDividerType(LineConfig.DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setCurrentItem(int index) {
        int n = count();
        if (n == 0) {
            currentItem = 0;
        } else {
            currentItem = Math.max(0, Math.min(index, n - 1));
        }
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentItem;
    }

    public Object getCurrentItem() {
        return count() == 0 ? null : adapter.getItem(currentItem);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int indexAt(int index) {
        int n = count();
        if (n == 0) return -1;
        if (canLoop) return ((index % n) + n) % n;
        return index >= 0 && index < n ? index : -1;
    }

    private static String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof cn.addapp.pickers.entity.ItemBean) return ((cn.addapp.pickers.entity.ItemBean) item).getName();
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(currentItem + i);
            if (index < 0) continue;
            String text = textOf(adapter.getItem(index));
            float y = centerY + i * itemHeight + scrollOffset;
            paint.setColor(i == 0 ? selectedTextColor : unSelectedTextColor);
            float width = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) x = getPaddingLeft() + itemHeight / 4;
            else if (horizontal == Gravity.RIGHT) x = getWidth() - getPaddingRight() - width - itemHeight / 4;
            else x = (getWidth() - width) / 2;
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        if (lineConfig.isVisible()) {
            paint.setColor(lineConfig.getColor());
            paint.setStrokeWidth(lineConfig.getThick());
            float inset = dividerType == LineConfig.DividerType.WRAP ? getWidth() * lineConfig.getRatio() : 0;
            float top = centerY - itemHeight / 2;
            float bottom = centerY + itemHeight / 2;
            canvas.drawLine(inset, top, getWidth() - inset, top, paint);
            canvas.drawLine(inset, bottom, getWidth() - inset, bottom, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                while (scrollOffset > itemHeight / 2 && (canLoop || currentItem > 0)) {
                    scrollOffset -= itemHeight;
                    currentItem = indexAt(currentItem - 1);
                }
                while (scrollOffset < -itemHeight / 2 && (canLoop || currentItem < count() - 1)) {
                    scrollOffset += itemHeight;
                    currentItem = indexAt(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                if (listener != null) listener.onItemPicked(currentItem, adapter.getItem(currentItem));
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
