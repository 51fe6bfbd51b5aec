/*
 * Logs a statistics event each time the encyclopedia pager selects a page; the scroll callbacks do
 * nothing.
 */
package app.encyclopedia.callback;

import androidx.viewpager.widget.ViewPager;

import app.comment.StatisticsTracker;

import com.selreria.crosscountry.encyclopedia.ui.activity.EncyclopediaActivity;

public class EncyclopediaPageChangeListener implements ViewPager.OnPageChangeListener {

    public final EncyclopediaActivity activity;

    public EncyclopediaPageChangeListener(EncyclopediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes encyclopediaList directly, so the list needs at least position+1
        // entries. For example, selecting page 2 sends the third entry's name with the value 2.
        StatisticsTracker.onEventWithTitle(
                "cyclopedia_data",
                activity.encyclopediaList.get(position).getName(),
                position
        );
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
