// Stand-in for the image browser library the app keeps as com.brineVio (MNImageBrowser's
// ProgressWheel): a circular progress bar that spins or shows a set progress, keeping its state
// across configuration changes (its CREATOR is the app's app.imagebrowser.WheelSavedStateCreator).
package com.brineVio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import app.imagebrowser.WheelSavedStateCreator;

public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private boolean spinning;
    private int barColor = 0xAA000000;
    private int barWidth;
    private long lastFrame;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = (int) (4 * getResources().getDisplayMetrics().density);
        barPaint.setStyle(Paint.Style.STROKE);
    }

    public void spin() {
        spinning = true;
        lastFrame = System.currentTimeMillis();
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        progress = 0;
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    /** Shows this progress (0 to 1) and stops spinning. */
    public void setProgress(float progress) {
        spinning = false;
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return spinning ? -1 : progress;
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = barWidth / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(barWidth);
        if (spinning) {
            long now = System.currentTimeMillis();
            progress = (progress + (now - lastFrame) / 1000f) % 1f;
            lastFrame = now;
            canvas.drawArc(bounds, progress * 360 - 90, 90, false, barPaint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(bounds, -90, progress * 360, false, barPaint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        WheelSavedState state = new WheelSavedState(super.onSaveInstanceState());
        state.progress = progress;
        state.spinning = spinning;
        state.barColor = barColor;
        state.barWidth = barWidth;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof WheelSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        WheelSavedState saved = (WheelSavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        progress = saved.progress;
        spinning = saved.spinning;
        barColor = saved.barColor;
        barWidth = saved.barWidth;
        lastFrame = System.currentTimeMillis();
        invalidate();
    }

    public static class WheelSavedState extends BaseSavedState {
        public static final Parcelable.Creator<WheelSavedState> CREATOR = new WheelSavedStateCreator();

        float progress;
        boolean spinning;
        int barColor;
        int barWidth;

        WheelSavedState(Parcelable superState) {
            super(superState);
        }

        public WheelSavedState(Parcel in) {
            super(in);
            progress = in.readFloat();
            spinning = in.readByte() != 0;
            barColor = in.readInt();
            barWidth = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(progress);
            out.writeByte((byte) (spinning ? 1 : 0));
            out.writeInt(barColor);
            out.writeInt(barWidth);
        }
    }
}
