package com.selreria.crosscountry.wiget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;

/**
 * 普通字体
 */
public class NormalStyleSpan extends StyleSpan {

    /**
     * Creates a {@link StyleSpan} from a style.
     * <p>
     * Available styles are {@link Typeface#NORMAL}, {@link Typeface#BOLD}, {@link Typeface#ITALIC}
     * and {@link Typeface#BOLD_ITALIC}.
     *
     * @param style An integer constant describing the style for this span. Examples
     *              include bold, italic, and normal. Values are constants defined
     *              in {@link Typeface}.
     */
    public NormalStyleSpan(int style) {
        // The style passed in is kept by StyleSpan, but drawing and measuring below always apply
        // Typeface.NORMAL.
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds, Typeface.NORMAL);
    }


    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint, Typeface.NORMAL);
    }

    private static void apply(TextPaint paint, int style) {
        Typeface old = paint.getTypeface();
        // Fake bold and skew are cleared, so bold or italic from an enclosing span does not leak
        // into this range.
        paint.setFakeBoldText(false);
        paint.setTextSkewX(0);

        // A paint with no typeface falls back to the default family in the normal style.
        if (old != null) {
            paint.setTypeface(Typeface.create(old, style));
        } else {
            paint.setTypeface(Typeface.defaultFromStyle(style));
        }
    }
}
