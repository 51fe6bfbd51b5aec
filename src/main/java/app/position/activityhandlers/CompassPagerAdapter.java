/*
 * Supplies the two pages of the compass screen. Index 0 is a CurrentPositionFragment and index 1
 * is a MyPositionFragment. Each fragment is created on first request and stored back on the
 * activity through its static setters, so repeated requests and the activity share one instance
 * per page.
 */
package app.position.activityhandlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.selreria.crosscountry.common.ui.activity.CompassActivity;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;
import com.selreria.crosscountry.common.ui.fragment.MyPositionFragment;

/**
 * 描述: 指南针适配器
 */
public class CompassPagerAdapter extends FragmentPagerAdapter {

    public final CompassActivity activity;

    public CompassPagerAdapter(CompassActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is fixed at two, so the pager only asks for indices 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Lazy creation: the fragment is built only if the activity holds none yet, and
                // the stored instance is then returned.
                if (CompassActivity.getCurrentPositionFragment(activity) == null) {
                    CompassActivity.setCurrentPositionFragment(activity, new CurrentPositionFragment());
                }
                return CompassActivity.getCurrentPositionFragment(activity);
            case 1:
                if (CompassActivity.getCurrentFragment(activity) == null) {
                    CompassActivity.setCurrentFragment(activity, new MyPositionFragment());
                }
                return CompassActivity.getCurrentFragment(activity);
            default:
                // Any other index reuses whatever current-position fragment the activity holds,
                // without creating one.
                return CompassActivity.getCurrentPositionFragment(activity);
        }
    }
}
