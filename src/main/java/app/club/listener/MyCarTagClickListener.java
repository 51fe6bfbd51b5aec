/*
 * When a tag is tapped, selects that car from the presenter's list of the user's own cars and
 * refreshes the selected-car display.
 */
package app.club.listener;

import android.view.View;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyCarTagClickListener implements TagFlowLayout.OnTagClickListener{
    public final ClubListActivity activity;

    public MyCarTagClickListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the user's car list directly, so the tag order must match that
        // list.
        ClubListActivity.setSelectedCar(activity,activity.mPresenter.
                getMyCarList().get(position));
        ClubListActivity.refreshSelectedCar(activity);
        return false;
    }
}
