/*
 * Scales ViewPager pages between minScale and maxScale by their distance from the center page,
 * with a slight sideways nudge; pages beyond one page width away get minScale and maxAlpha.
 */
package app.view.animation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    //0-1
    public final float maxAlpha;
    //0-1
    public final float maxScale;
    //0-1
    public final float minScale ;

    /**
     * The only constructor: pages run from full size down to 0.85 scale, with full alpha.
     */
    public ScalePageTransformer() {
        maxScale=1;
        minScale=0.85f;
        maxAlpha=1;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float interpolatedRatio;
        if (position < -1) {
            // [-Infinity,-1)
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setAlpha(maxAlpha);

        } else if (position <= 1) {
            //view position
            float ratio = Math.abs(position);
            //view scale
            interpolatedRatio = (maxScale - minScale) * (1 - ratio) + minScale;
            // translationX is set in pixels to minus the scale right of center and plus it left of
            // center, so the shift is under one pixel; at position 0 the last value stays.
            if (position > 0) {
                float ortoConstant = -interpolatedRatio;
                page.setTranslationX(ortoConstant);
            } else if (position < 0) {
                float ortoConstant = interpolatedRatio;
                page.setTranslationX(ortoConstant);
            }

            // Linear from maxScale at position 0 to minScale at ±1: position 0.5 gives 0.15 * 0.5
            // + 0.85 = 0.925.
            page.setScaleY(interpolatedRatio);
            page.setScaleX(interpolatedRatio);
            // With maxAlpha equal to maxScale the first term is 0, so alpha is 1 throughout this
            // range.
            page.setAlpha((maxAlpha - maxScale) * (1 - ratio) + maxAlpha);

        } else {// (1,+Infinity]
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setAlpha(maxAlpha);
        }
    }
}
