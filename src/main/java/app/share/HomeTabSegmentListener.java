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
    public void a(int index) {

    }

    /**
     * Passes 20dp in pixels to the tab at index, while d passes 16dp. notifyDataChanged follows
     * each call so the layout redraws.
     */
    @Override
    public void b(int index) {
        tabLayout.getTab(index).e(CommonUtils.dipToPxWithApp(20f));
        tabLayout.notifyDataChanged();
    }

    @Override
    public void c(int i) {

    }

    @Override
    public void d(int i) {
        tabLayout.getTab(i).e(CommonUtils.dipToPxWithApp(16f));
        tabLayout.notifyDataChanged();
    }

}
