/*
 * ViewPager transformer that shrinks and fades pages by their distance from the centre; pages more
 * than one page away are held at scale 0.9 and alpha 0.9.
 */
package com.selreria.crosscountry.wiget.transformer;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class GalleryTransformer implements ViewPager.PageTransformer {
  private static final float minScale = 0.9f;
  private static final float minAlpha = 0.9f;

  @Override
  public void transformPage(@NonNull View page, float position) {
    if (position < -1 || position > 1) {
      page.setAlpha(minAlpha);
      page.setScaleX(minScale);
      page.setScaleY(minScale);
    } else {
      if (position <= 0) { // [-1,0]
        //根据position修改透明度
        page.setAlpha((position + 1) * minAlpha + minAlpha);
      } else { //(0,1]
        // Mirrors the left-side branch so alpha depends only on distance; at position 1 it equals
        // minAlpha, matching the off-screen pages.
        page.setAlpha((1 - position) * minAlpha + minAlpha);
      }

      //根据position修改缩放比例
      float c = Math.max(minScale, 1 - Math.abs(position));
      // Scale is 1 - |position| floored at 0.9: position 0.05 gives 0.95, while 0.5 or more gives
      // 0.9.
      page.setScaleX(c);
      page.setScaleY(c);
    }
  }
}
