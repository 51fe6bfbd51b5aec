// Stand-in for QMUI 1.x com.qmuiteam.qmui.widget.QMUITabSegment (not served; 2.x changed the API):
// a row of text tabs with an indicator under (or over) the selected one, fixed (equal widths) or
// scrollable, optionally following a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    /** One tab: its text and text size (0 for the segment's size). */
    public static class Tab {
        private CharSequence text;
        private int textSize;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }

    /** Keeps the segment's selection on the pager's page. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final QMUITabSegment segment;

        public TabLayoutOnPageChangeListener(QMUITabSegment segment) {
            this.segment = segment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (segment.getSelectedIndex() != position && position < segment.getTabCount()) {
                segment.selectTab(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Container container;
    private int mSelectedIndex = -1;
    private int mode = MODE_FIXED;
    private boolean hasIndicator = true;
    private boolean indicatorTop;
    private boolean indicatorWidthAdjustContent = true;
    private Drawable indicatorDrawable;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int tabTextSize;
    private int itemSpaceInScrollMode;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerObserver;
    private TabLayoutOnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public QMUITabSegment(Context context) {
        this(context, true);
    }

    public QMUITabSegment(Context context, boolean hasIndicator) {
        super(context);
        this.hasIndicator = hasIndicator;
        container = init(context);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = init(context);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = init(context);
    }

    private Container init(Context context) {
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        Container c = new Container(context);
        addView(c, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return c;
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        container.invalidate();
    }

    public void setIndicatorPosition(boolean isTop) {
        indicatorTop = isTop;
        container.invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjust) {
        indicatorWidthAdjustContent = adjust;
        container.invalidate();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        container.invalidate();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
    }

    public void setTabTextSize(int size) {
        tabTextSize = size;
    }

    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            notifyDataChanged();
        }
    }

    public void setItemSpaceInScrollMode(int space) {
        itemSpaceInScrollMode = space;
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        notifyDataChanged();
        return this;
    }

    public Tab getTab(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    /** Removes every tab and the selection. */
    public void reset() {
        tabs.clear();
        mSelectedIndex = -1;
        notifyDataChanged();
    }

    /** Redraws the tabs from their current text and sizes. */
    public void notifyDataChanged() {
        container.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            Tab tab = tabs.get(i);
            TextView view = new TextView(getContext());
            view.setText(tab.getText());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tab.getTextSize() > 0 ? tab.getTextSize() : tabTextSize);
            view.setTextColor(i == mSelectedIndex ? selectedColor : normalColor);
            view.setOnClickListener(v -> selectTab(index));
            LinearLayout.LayoutParams lp;
            if (mode == MODE_FIXED) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (i > 0) lp.leftMargin = itemSpaceInScrollMode;
            }
            container.addView(view, lp);
        }
        container.invalidate();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (index == mSelectedIndex) {
            for (OnTabSelectedListener l : copy) l.onTabReselected(index);
            return;
        }
        int previous = mSelectedIndex;
        mSelectedIndex = index;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == index ? selectedColor : normalColor);
        }
        container.invalidate();
        if (previous >= 0) {
            for (OnTabSelectedListener l : copy) l.onTabUnselected(previous);
        }
        for (OnTabSelectedListener l : copy) l.onTabSelected(index);
        View child = container.getChildAt(index);
        if (child != null && mode == MODE_SCROLLABLE) smoothScrollTo(Math.max(0, child.getLeft() - getWidth() / 3), 0);
    }

    /** Tabs follow the pager's page titles, and selecting a tab turns the pager. */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) viewPager.removeOnPageChangeListener(pageListener);
        if (pagerAdapter != null && pagerObserver != null) pagerAdapter.unregisterDataSetObserver(pagerObserver);
        if (pagerTabListener != null) removeOnTabSelectedListener(pagerTabListener);
        viewPager = pager;
        if (pager == null) return;
        pageListener = new TabLayoutOnPageChangeListener(this);
        pager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                if (viewPager != null && viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
        pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null) {
            pagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPager();
                }
            };
            pagerAdapter.registerDataSetObserver(pagerObserver);
        }
        populateFromPager();
    }

    private void populateFromPager() {
        tabs.clear();
        mSelectedIndex = -1;
        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                CharSequence title = pagerAdapter.getPageTitle(i);
                tabs.add(new Tab(title == null ? "" : title));
            }
        }
        notifyDataChanged();
        if (viewPager != null && !tabs.isEmpty()) selectTab(Math.min(viewPager.getCurrentItem(), tabs.size() - 1));
    }

    /** The row of tab views; draws the indicator of the selected tab. */
    private class Container extends LinearLayout {
        private final Paint paint = new Paint();

        Container(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!hasIndicator || mSelectedIndex < 0 || mSelectedIndex >= getChildCount()) return;
            TextView child = (TextView) getChildAt(mSelectedIndex);
            int left = child.getLeft(), right = child.getRight();
            if (indicatorWidthAdjustContent) {
                int textWidth = (int) child.getPaint().measureText(String.valueOf(child.getText()));
                int center = (left + right) / 2;
                left = center - textWidth / 2;
                right = center + textWidth / 2;
            }
            int height = indicatorDrawable != null && indicatorDrawable.getIntrinsicHeight() > 0
                    ? indicatorDrawable.getIntrinsicHeight()
                    : (int) (2 * getResources().getDisplayMetrics().density);
            int top = indicatorTop ? 0 : getHeight() - height;
            if (indicatorDrawable != null) {
                indicatorDrawable.setBounds(left, top, right, top + height);
                indicatorDrawable.draw(canvas);
            } else {
                paint.setColor(selectedColor);
                canvas.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
