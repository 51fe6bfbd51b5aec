/*
 * Keeps a tab view in step with a ViewPager by selecting the tab with the same index as each newly
 * selected page.
 */
package app.share;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.wiget.HomeTabView;

public class HomeTabPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final HomeTabView tabView;

    public HomeTabPageListener(HomeTabView view) {
        tabView = view;
    }

    @Override
    public void onPageSelected(int position) {
        tabView.selectTab(position);
    }
}
