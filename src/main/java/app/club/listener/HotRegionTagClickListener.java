/*
 * Tag-click handler for the hot region flow layout: it selects the region at the tapped position
 * in the presenter's hot region list, then lets the activity refresh the views that display the
 * selected region.
 */
package app.club.listener;

import android.view.View;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HotRegionTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final ClubListActivity activity;

    public HotRegionTagClickListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ClubListActivity.setSelectedRegion(activity, activity.mPresenter.getHotRegionList().get(position));
        ClubListActivity.refreshSelectedRegion(activity);
        return false;
    }
}
