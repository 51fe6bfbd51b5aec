/*
 * Item-click handler for the full region list: it stores the region at the tapped position as the
 * activity's selection, then has the activity refresh the views that read that selection.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarViewbinder;

public class AllRegionSelectListener implements ClubSelectCarViewbinder.CarItemClickListener {
    public final ClubListActivity activity;

    public AllRegionSelectListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(int position) {
        ClubListActivity.setSelectedRegion(activity, activity.mPresenter.getAllRegionList().get(position));
        ClubListActivity.refreshSelectedRegion(activity);
    }
}
