/*
 * Fades and shrinks ViewPager pages by their offset from the center page.
 */
package app.view.animation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.9f;
    public static final float MIN_ALPHA = 0.9f;
    @Override
    public void transformPage(@NonNull View page, float position) {
        if(position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if(position <= 0) {
            // Both branches compute 0.9 + (1 - |position|) * 0.9, so a page at -1 or 1 gets 0.9,
            // the same as off-screen pages.
            page.setAlpha(MIN_ALPHA + (1 + position)* MIN_ALPHA);
        } else {
            page.setAlpha(MIN_ALPHA + (1 - position)* MIN_ALPHA);
        }
        if(!(position < -1 || position > 1)) {
            // Scale is 1 at position 0 and 0.95 at 0.05, and it stays 0.9 from 0.1 outwards, so
            // shrinking happens only in the first tenth of a swipe.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }

}
