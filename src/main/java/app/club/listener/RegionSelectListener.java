/*
 * Handles a tap in the region picker by recording the tapped region and pushing it into each
 * region list that highlights a province. It also updates the location label, closes the
 * right-hand drawer and asks the presenter to load data for the region's area id.
 */
package app.club.listener;

import android.view.Gravity;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarViewbinder;

public class RegionSelectListener implements ClubSelectCarViewbinder.CarItemClickListener {

    public final ClubListActivity activity;

    public RegionSelectListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(int position) {
        ClubListActivity.setSelectedRegion(activity, activity.mPresenter.getSelectRegionList().get(position));
        ClubListActivity.getSelectRegionBinder(activity).setSelectedProvince(ClubListActivity.getSelectedRegion(activity));
        ClubListActivity.getCarAdapter(activity).notifyDataSetChanged();

        // The comparison is by reference, so the label is deselected only when the tapped entry is
        // the same object the presenter holds as the user's own region.
        if (activity.mPresenter.getMyRegion() == ClubListActivity.getSelectedRegion(activity)) {
            activity.tvRegionLocation.setSelected(false);
        } else {
            activity.tvRegionLocation.setSelected(true);
        }
        ClubListActivity.getHotRegionAdapter(activity).setSelectedProvince(ClubListActivity.getSelectedRegion(activity));
        ClubListActivity.getAllRegionBinder(activity).setSelectedProvince(ClubListActivity.getSelectedRegion(activity));
        ClubListActivity.getAllRegionAdapter(activity).notifyDataSetChanged();
        activity.dlLayout.closeDrawer(Gravity.RIGHT);
        activity.mPresenter.setRegionData(ClubListActivity.getSelectedRegion(activity).getAreaId());
    }
}
