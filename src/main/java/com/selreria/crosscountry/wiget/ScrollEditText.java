/*
 * An EditText that scrolls its own text and shares touch handling with a scrolling parent. Each
 * constructor installs a scrolling movement method. onTouchEvent acts only when the text has more
 * lines than the maximum. It tracks the raw Y from DOWN to each MOVE and asks the parent not to
 * intercept while the text can still scroll in the drag's direction. It hands events back to the
 * parent at the top or bottom edge, and on any other action.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollEditText extends AppCompatEditText {

    /**
     * Raw Y of the previous DOWN or MOVE event. Screen coordinates keep the value stable while the
     * view's own content scrolls.
     */
    public float lastScrollY;

    public ScrollEditText(Context context) {
        super(context);
        lastScrollY = 0;
        //解决scrollview中嵌套EditText导致不能上下滑动的问题
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastScrollY = 0;
        //解决scrollview中嵌套EditText导致不能上下滑动的问题
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastScrollY = 0;
        //解决scrollview中嵌套EditText导致不能上下滑动的问题
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //如果当前行数大于设定的最大行数
        int stopYTarget;
        // When the text fits within the maximum lines, nothing is asked of the parent and only the
        // default handling runs.
        if (getLineCount() > getMaxLines()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastScrollY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The largest scroll offset. For example, a line height of 40 with 10 lines and at
                // most 4 shown gives 400 - 160 = 240.
                stopYTarget = getLineHeight() * getLineCount() - getLineHeight() * getMaxLines();
                //如果需要滑动到底部，则允许父view拦截事件，否则不允许父view拦截事件
                float scrollYDistance = lastScrollY - event.getRawY();
                //判断手指滑动的方向，true为向下滑动
                if (scrollYDistance > 0) {
                    //如果ScollY已经到达底部，说明已经不能继续向下滑动，这时候应该允许父view拦截事件
                    if (Math.abs(stopYTarget - this.getScrollY()) < 5) {
                        // scrollYDistance is positive when the finger moves up the screen. Within
                        // 5 pixels of the largest offset counts as the bottom, and there the
                        // parent may take the drag.
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (scrollYDistance < 0) { //手指向下滑动
                    //当滑动到最上面的时候 需要放开允许父view读取事件
                    if (this.getScrollY() == 0) {
                        // A downward drag with scrollY already at 0 cannot scroll further, so the
                        // parent is allowed to intercept.
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Updated on every MOVE, so the direction is judged per step rather than from the
                // first touch.
                lastScrollY = event.getRawY();

            } else {
                // UP, CANCEL and any other action release the parent.
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }

        }
        // Always passes the event on, so the movement method does the actual scrolling.
        return super.onTouchEvent(event);
    }
}
