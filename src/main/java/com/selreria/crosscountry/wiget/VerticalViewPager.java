/*
 * Lets a ViewPager page vertically. While isVertical is true, each touch event has its x and y
 * swapped proportionally before the base pager reads it, so a vertical drag is handled as a
 * horizontal swipe. SlideTransformer then moves each page so the horizontal layout looks like a
 * vertical stack. The constructors never install the transformer or turn off overscroll, so
 * setVertical must be called before either takes effect.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;

public class VerticalViewPager extends ViewPager
{
    /**
     * Public and read by SlideTransformer on every page transform; assigning it directly skips
     * init, so no transformer is installed.
     */
    public boolean isVertical = false;

    public VerticalViewPager(@NonNull Context context)
    {
        super(context);

    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Runs on every setVertical call, even with false, so the transformer is installed either way;
     * true reverses the pages' drawing order.
     */
    private void init()
    {
        //竖向时由转换器把水平滑动的页面摆成竖向效果
        setPageTransformer(true, new SlideTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev)
    {
        float width = getWidth();
        float height = getHeight();

        float x = ev.getX();
        float y = ev.getY();

        // Each coordinate is mapped by its fraction of the other axis: on a 1080x1920 view, (108,
        // 1536) becomes (0.8 x 1080, 0.1 x 1920) = (864, 192). Applying the mapping twice gives
        // back the original point, and onInterceptTouchEvent depends on that.
        float newX = (y / height) * width;
        float newY = (x / width) * height;

        // The event is changed in place, so the caller's object keeps the new location after
        // return.
        ev.setLocation(newX, newY);
        AppLog.e("X : " + x + " newX : " + newX);
        AppLog.e("Y : " + y + " newY : " + newY);

        return ev;
    }

    public boolean isVertical()
    {
        return isVertical;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (isVertical)
        {
            //交换坐标后判断，再换回原坐标交给子视图
            swapXY(ev);
            boolean intercepted = super.onInterceptTouchEvent(ev);
            swapXY(ev);
            return intercepted;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (isVertical)
        {
            // The event is swapped once and not swapped back, so it keeps the mapped location
            // after the pager handles it.
            return super.onTouchEvent(swapXY(ev));
        }

        return super.onTouchEvent(ev);
    }

    public void setVertical(boolean isVertical)
    {
        this.isVertical = isVertical;
        init();
    }

    private class SlideTransformer implements ViewPager.PageTransformer
    {
        public static final float UNIT_RATIO = 1F;

        public SlideTransformer()
        {
        }

        @Override
        public void transformPage(@NonNull View page, float position)
        {
            if (isVertical)
            {
                float alpha = 0F;
                // Fades with distance from the current page: position 0.25 gives alpha 0.75 and
                // -0.5 gives 0.5. At or beyond -1, and above 1, the page is hidden.
                if (0 <= position && position <= 1)
                {
                    alpha = 1 - position;
                } else if (-1 < position && position < 0)
                {
                    alpha = position + 1;
                }
                page.setAlpha(alpha);
                // Cancels the pager's horizontal offset and shifts the page down by the same
                // fraction of its height, so position 0.25 moves it a quarter height down.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            } else
            {
                int pageWidth = page.getWidth();

                if (position < -1)
                {
                    // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(0);

                } else if (position <= 0)
                {
                    // [-1,0]
                    // Use the default slide transition when moving to the left page
                    page.setAlpha(1);
                    page.setTranslationX(0);
                    page.setScaleX(1);
                    page.setScaleY(1);

                } else if (position <= 1)
                {
                    // (0,1]
                    // Fade the page out.
                    page.setAlpha(1 - position);

                    // Counteract the default slide transition
                    page.setTranslationX(pageWidth * -position);
                    page.setTranslationY(0F);

                    // UNIT_RATIO is 1, so the second factor is zero and the scale stays 1 at every
                    // position.
                    float scaleFactor = 1F + (UNIT_RATIO - Math.abs(position)) * (1F - UNIT_RATIO);
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);

                } else
                {
                    // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.setAlpha(0);
                }
            }
        }
    }

}
