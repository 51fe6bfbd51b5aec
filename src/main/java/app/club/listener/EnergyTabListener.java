/*
 * Switches the energy screen between its two lists when a tab is selected. It shows one recycler
 * view, hides the other list's empty view and starts a load for the visible list. Unselect,
 * reselect and double-tap events are ignored.
 */
package app.club.listener;

import android.view.View;

import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class EnergyTabListener implements QMUITabSegment.OnTabSelectedListener {
    public final ClubSingleEnergyActivity activity;

    public EnergyTabListener(ClubSingleEnergyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        // Tab 1 shows the merit list; any other index, including 0, shows the energy list.
        if (index == 1) {
            activity.rvMeritList.setVisibility(View.VISIBLE);
            activity.rvList.setVisibility(View.GONE);
            activity.emptyView.hide();
            ClubSingleEnergyActivity.loadMeritList(activity);
        } else {
            activity.rvList.setVisibility(View.VISIBLE);
            activity.rvMeritList.setVisibility(View.GONE);
            activity.meritEmptyView.hide();
            ClubSingleEnergyActivity.loadEnergyList(activity);
        }
    }

    @Override
    public void onTabUnselected(int index) {

    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onDoubleTap(int index) {

    }
}
