/*
 * Single-choice handler for the title list. It records the tapped position, sets isSelect on that
 * entry and clears it on every other entry, then redraws the adapter. With no list loaded, or an
 * empty one, the tap does nothing.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubSetJobActivity;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubSetJobViewBinder;

public class SetJobSelectListener implements ClubSetJobViewBinder.OnJobClickListener {
    public final ClubSetJobActivity activity;

    public SetJobSelectListener(ClubSetJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJobClick(int position) {
        if (ClubSetJobActivity.getJobList(activity) != null && !ClubSetJobActivity.getJobList(activity).isEmpty()) {
            ClubSetJobActivity.setSelectedIndex(activity, position);
            for (int i = 0; i < ClubSetJobActivity.getJobList(activity).size(); i++) {
                // Entries are compared by reference, so tapping position 2 in a list of 4 marks
                // entry 2 and clears entries 0, 1 and 3.
                if (ClubSetJobActivity.getJobList(activity).get(i) == ClubSetJobActivity.getJobList(activity).get(position)) {
                    ClubSetJobActivity.getJobList(activity).get(position).isSelect = true;
                } else {
                    ClubSetJobActivity.getJobList(activity).get(i).isSelect = false;
                }
            }
            ClubSetJobActivity.getAdapter(activity).setItems(ClubSetJobActivity.getJobList(activity));
            ClubSetJobActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
