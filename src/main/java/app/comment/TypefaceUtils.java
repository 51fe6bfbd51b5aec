package app.comment;

import android.graphics.Typeface;

/**
 * The typeface of the big numbers (member count, energy).
 */
public class TypefaceUtils {

    public static Typeface getTypeface() {
        return Typeface.DEFAULT_BOLD;
    }
}
