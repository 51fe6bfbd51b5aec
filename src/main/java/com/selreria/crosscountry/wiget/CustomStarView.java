/*
 * An image view that shows a star rating by swapping in one of eight drawables, for 0 to 7 stars.
 * The constructors read the count, spacing, touch flag and starting rating from the StarView XML
 * attributes. When touch editing is enabled, onTouchEvent turns the touch's x position into a star
 * number. It then applies that number through setRating, which clamps it and picks the drawable,
 * and reports the result to the optional RatingListener.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.demo.R;

public class CustomStarView extends AppCompatImageView {

    // 星星总个数
    public int starCount = 7;
    // 星星评分
    public int rating = 0;
    /**
     * Spacing between stars in pixels, as read by getDimension; setStarMarge raises negative
     * values to 0.
     */
    public float starMarge = 10;
    // 是否可点击改变星星
    public boolean isChange = false;

    /**
     * Star count is applied before rating, so the rating is clamped against the configured count.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StarView);
        setStarCount(array.getInt(R.styleable.StarView_sv_starCount, starCount));
        setStarMarge(array.getDimension(R.styleable.StarView_sv_starMarge, starMarge));
        isChange = array.getBoolean(R.styleable.StarView_sv_isChange, isChange);
        // The rating attribute is read as a float and truncated, so 3.7 gives 3 stars.
        setRating((int) array.getFloat(R.styleable.StarView_sv_rating, rating));
        array.recycle();
    }

    public CustomStarView(Context context) {
        this(context, null);
    }

    public CustomStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public interface RatingListener {
        void onRatingChanged(int rating);
    }

    /**
     * When null, rating changes made by touch are applied but not reported.
     */
    public RatingListener listener;

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With isChange false the event goes to the image view's default handling and the rating
        // never changes from touch.
        if (isChange) {
            int x = (int) event.getX();
            if (x < 0) {
                x = 0;
            } else if (x > getMeasuredWidth()) {
                x = getMeasuredWidth();
            }
            // Each star gets an equal slot of the padded width, and the touch picks slot number x
            // / slotWidth + 1. For example, width 700, no padding and 7 stars give 100px slots, so
            // x=250 gives 2.5, truncated to 2, plus 1, which is 3 stars. x=0 gives 1, so touching
            // never yields 0 stars. x=700 gives 8, which setRating clamps to 7.
            float value = (int) (x / ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / (starCount * 1.0f)))+1;
            // value is always a whole number here, so this fires on any change of star number, and
            // the added 0.5 leaves it unchanged.
            if (Math.abs(value - rating) >= 1) {
                rating = (int) (value + 0.5f);
                setRating(rating);
                if (listener != null) {
                    listener.onRatingChanged(getIntRating());
                }
            }
            // Every event is consumed, from down through moves to up, so dragging keeps updating
            // the rating.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public int getStarCount() {
        return starCount;
    }

    /**
     * 获取当前星级
     */
    public int getRating() {
        // setStarCount does not re-clamp the stored rating, so after lowering the count the field
        // can exceed it; the getter clamps on read.
        return rating > starCount ? starCount : rating;
    }

    /**
     * 获取当前星级
     *
     * @return The int rating
     */
    public int getIntRating() {
        return rating > starCount ? starCount : rating;
    }

    /**
     * 设置星级
     */
    public void setRating(int rating) {
        // The rating is clamped to the range 0 to starCount before it is stored and drawn.
        if (rating > starCount) {
            rating = starCount;
        } else if (rating < 0) {
            rating = 0;
        }
        if (this.rating != rating) {
            this.rating = rating;
        }
        // There are drawables only for 0 to 7. When starCount is above 7, ratings of 8 or more
        // fall to default and leave the previous image showing.
        switch (rating) {
            case 0:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_0);
                break;
            case 1:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_1);
                break;
            case 2:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_2);
                break;
            case 3:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_3);

                break;
            case 4:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_4);
                break;
            case 5:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_5);

                break;
            case 6:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_6);

                break;
            case 7:
                setImageResource(com.yueyexia.app.R.drawable.icon_start_7);

                break;
            default:
                break;
        }
    }

    /**
     * 是否启用触摸改变星级
     */
    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    /**
     * 设置星星个数
     */
    public void setStarCount(int starCount) {
        // The count is kept at least 1, so the slot width computed in onTouchEvent never divides
        // by zero.
        if (starCount < 1)
            starCount = 1;
        if (this.starCount != starCount) {
            this.starCount = starCount;
            invalidate();
        }
    }

    /**
     * 设置星星之间的间隔大小
     */
    public void setStarMarge(float starMarge) {
        if (starMarge < 0)
            starMarge = 0;
        if (this.starMarge != starMarge) {
            this.starMarge = starMarge;
            invalidate();
        }
    }
}
