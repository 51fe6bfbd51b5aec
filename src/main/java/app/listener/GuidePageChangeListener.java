/*
 * Reacts to guide pager page changes. On the last page it shows tvGuide; on any other page it
 * hides tvGuide and redraws the dot indicators for the new position. The page count comes from the
 * length of GuideActivity.getGuideImages.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.activity.GuideActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    public final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Indicators are cleared on every selection, and no branch adds them back for the last
        // page, so the container stays empty there.
        activity.mLlGuideIndicatorContainer.removeAllViews();
        // With 4 guide images, only position 3 takes this branch; positions 0 to 2 redraw the
        // indicators.
        if (position == GuideActivity.getGuideImages(activity).length - 1) {
            activity.tvGuide.setVisibility(View.VISIBLE);
        } else {
            activity.tvGuide.setVisibility(View.GONE);
            activity.mLlGuideIndicatorContainer.setBackgroundColor(Color.TRANSPARENT);
            GuideActivity.showIndicator(activity, position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
