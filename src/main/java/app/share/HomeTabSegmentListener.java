package app.share;

import app.comment.CommonUtils;

import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class HomeTabSegmentListener implements QMUITabSegment.OnTabSelectedListener {

    public final HomeTabLayout tabLayout;

    public HomeTabSegmentListener(HomeTabLayout layout) {
        tabLayout = layout;
    }

    @Override
    public void onTabReselected(int index) {

    }

    /**
     * Passes 20dp in pixels to the tab at index, while onTabUnselected passes 16dp. notifyDataChanged follows
     * each call so the layout redraws.
     */
    @Override
    public void onTabSelected(int index) {
        tabLayout.getTab(index).setTextSize(CommonUtils.dipToPxWithApp(20f));
        tabLayout.notifyDataChanged();
    }

    @Override
    public void onDoubleTap(int i) {

    }

    @Override
    public void onTabUnselected(int i) {
        tabLayout.getTab(i).setTextSize(CommonUtils.dipToPxWithApp(16f));
        tabLayout.notifyDataChanged();
    }

}
