/*
 * Keeps the club list screen in step with its pager. On each page change it loads the tab's data
 * if needed, switches the tab and rebuilds the shared selection list from the presenter.
 */
package app.club.listener;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.club.activity.ClubListActivity;


public class ClubListPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ClubListActivity activity;

    public ClubListPageChangeListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // A tab's items are fetched only when its list is still empty. False asks for a fresh
        // load, as pull-to-refresh does.
        if (activity.mPresenter.
                getItemsList().get(position).isEmpty()) {
            activity.mPresenter.getCurrentTabItem(position, false);
        }
        ClubListActivity.switchTabByIndex(activity,position);
        ClubListActivity.getSelectCarItems(activity).clear();
        activity.appBarLayout.setExpanded(true);
        // Page 0 takes the region selections and resets the region list. Every other page takes
        // the car selections and resets the car list. The car adapter then redraws from the
        // rebuilt list.
        if (position == 0) {
            ClubListActivity.getSelectCarItems(activity).addAll(activity.mPresenter.
                    getSelectRegionList());
            activity.rlAllRegion.scrollToPosition(0);
            activity.rlAllRegion.scrollBy(0, 0);
        } else {
            ClubListActivity.getSelectCarItems(activity).addAll(activity.mPresenter.
                    getSelectCarList());
            activity.rlAllCar.scrollToPosition(0);
            activity.rlAllCar.scrollBy(0, 0);
        }
        ClubListActivity.getCarAdapter(activity).notifyDataSetChanged();
    }
}
