package app.core.base.comment;

import android.graphics.Typeface;

import app.comment.TypefaceUtils;

/**
 * The typeface of the big numbers.
 */
public class FontUtils {

    public static Typeface getTypeface() {
        return TypefaceUtils.getTypeface();
    }
}
