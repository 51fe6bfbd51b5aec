package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.user.ui.activity.MyCreateTravelsActivity;

/**
 * The refresh layout is shared by the three tabs: a new tab starts with load-more open again.
 */
public class TravelsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final MyCreateTravelsActivity activity;

    public TravelsPageChangeListener(MyCreateTravelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.smartRefreshLayout.finishLoadMore();
        activity.smartRefreshLayout.setNoMoreData(false);
    }
}
