package app.yard.listener;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.yard.ui.activity.YardNearActivity;

/**
 * Page listener of the nearby-facility tabs. The tab strip follows the pager through
 * setupWithViewPager and each page loads itself, so a page change needs no further work.
 */
public class YardNearPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final YardNearActivity activity;

    public YardNearPageChangeListener(YardNearActivity activity) {
        this.activity = activity;
    }
}
