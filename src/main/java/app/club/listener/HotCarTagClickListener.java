/*
 * When a hot-car tag is tapped, selects that car from the presenter's hot car list and refreshes
 * the screen's selected-car display.
 */
package app.club.listener;

import android.view.View;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HotCarTagClickListener implements TagFlowLayout.OnTagClickListener{
    public final ClubListActivity activity;

    public HotCarTagClickListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the hot car list directly, so the tags must come from that list in
        // the same order.
        ClubListActivity.setSelectedCar(activity,activity.mPresenter.
                getHotCarList().get(position));
        ClubListActivity.refreshSelectedCar(activity);
        return false;
    }
}
