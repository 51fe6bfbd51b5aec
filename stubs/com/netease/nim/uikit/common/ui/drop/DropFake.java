// Stand-in for the NIM UIKit: the red unread badge; dragging it is handed to an ITouchListener (which drives
// DropManager).
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DropFake extends View {

    public interface ITouchListener {
        void onDown();

        void onMove(float x, float y);

        void onUp();
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private ITouchListener touchListener;

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTouchListener(ITouchListener listener) {
        touchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, circlePaint);
        if (!TextUtils.isEmpty(text)) {
            textPaint.setTextSize(r);
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + r / 3f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                touchListener.onDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                touchListener.onMove(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchListener.onUp();
                return true;
            default:
                return true;
        }
    }
}
