package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yueyexia.app.R;

/**
 * Row of stars drawn in code: rating filled stars out of starCount. When change is on, a touch or
 * drag sets the rating and the listener hears each new value.
 */
public class StarView extends View {

    // 星星总个数
    public int starCount = 5;
    // 星星评分
    public int rating = 0;
    public float starMarge;
    // 是否可点击改变星星
    public boolean isChange = false;
    public RatingListener listener;

    public Paint fillPaint;
    public Paint emptyPaint;
    public Path starPath = new Path();

    public interface RatingListener {
        void onRatingChanged(int rating);
    }

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starMarge = 4 * getResources().getDisplayMetrics().density;
        // Same attributes as CustomStarView.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StarView);
        starCount = Math.max(1, array.getInt(R.styleable.StarView_sv_starCount, starCount));
        starMarge = array.getDimension(R.styleable.StarView_sv_starMarge, starMarge);
        isChange = array.getBoolean(R.styleable.StarView_sv_isChange, isChange);
        rating = (int) array.getFloat(R.styleable.StarView_sv_rating, rating);
        array.recycle();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#FFC80B"));
        emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(starCount, rating));
        invalidate();
    }

    public int getIntRating() {
        return Math.min(rating, starCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        int width = (int) (starCount * starSize + (starCount - 1) * starMarge) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(),
                (getWidth() - getPaddingLeft() - getPaddingRight() - (starCount - 1) * starMarge) / starCount);
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * (size + starMarge);
            buildStar(left + size / 2, getPaddingTop() + size / 2, size / 2);
            canvas.drawPath(starPath, i < getIntRating() ? fillPaint : emptyPaint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isChange) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float slice = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) starCount;
            int value = slice <= 0 ? 0 : (int) ((event.getX() - getPaddingLeft()) / slice) + 1;
            value = Math.max(1, Math.min(starCount, value));
            if (value != rating) {
                setRating(value);
                if (listener != null) {
                    listener.onRatingChanged(getIntRating());
                }
            }
        }
        return true;
    }
}
