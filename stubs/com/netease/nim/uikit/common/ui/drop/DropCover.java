// Stand-in for the NIM UIKit: full-screen layer that draws the unread badge while it is being dragged off.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class DropCover extends View {

    /** Told when a drag ends: explosive when the badge was pulled far enough to be cleared. */
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private float x;
    private float y;
    private float radius;

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    void show(String text, float radius) {
        this.text = text;
        this.radius = radius;
        setVisibility(VISIBLE);
    }

    /** Moves the badge to the screen point (x, y). */
    void moveTo(float rawX, float rawY) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        x = rawX - loc[0];
        y = rawY - loc[1];
        invalidate();
    }

    void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(x, y, radius, circlePaint);
        if (!TextUtils.isEmpty(text)) {
            textPaint.setTextSize(radius);
            canvas.drawText(text, x, y + radius / 3f, textPaint);
        }
    }
}
