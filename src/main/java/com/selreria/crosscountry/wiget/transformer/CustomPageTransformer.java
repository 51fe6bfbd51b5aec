/*
 * ViewPager page transformer that scales pages between 0.85 and 1.0 by their distance from the
 * centred position and keeps them fully opaque.
 */
package com.selreria.crosscountry.wiget.transformer;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class CustomPageTransformer implements ViewPager.PageTransformer {
    private final float maxScale = 1.0f;
    private final float minScale = 0.85f;
    private final float maxAlpha = 1.0f;
    @Override
    public void transformPage(@NonNull View page, float position) {
        // 1.position<-1 左屏幕外
        if (position < -1F) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setAlpha(maxAlpha);

        } else if (position <= 1F) {
            // 2. position在(-1,1]
            // 为保持大小控件的间隙来确定缩放比例
            float c = ((1- Math.abs(position))*(maxScale-minScale));
            // Linear in distance: position 0 gives 1.0, position ±0.5 gives 0.85 + 0.5 × 0.15 =
            // 0.925, and ±1 gives 0.85. That matches the off-screen scale, so there is no jump at
            // the edge.
            float scaleFactor = minScale +c;

            // Shifts the page by the scale factor in pixels toward the centre: a page on the right
            // moves left, one on the left moves right, and the page at exactly 0 keeps its current
            // translation.
            if (position > 0) {
                page.setTranslationX(-scaleFactor);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor);
            }
            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);
            // 明暗度保持为 maxAlpha
            final float alpha = ((1 - Math.abs(position))*(maxAlpha-maxAlpha))+maxAlpha;
            // The alpha formula multiplies by maxAlpha - maxAlpha, which is zero, so alpha works
            // out to 1.0 for every position.
            page.setAlpha(alpha);
        } else {
            // 3. position >1，在右侧区域外
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setAlpha(maxAlpha);
        }
    }
}
