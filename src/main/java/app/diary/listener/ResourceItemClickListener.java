/*
 * Opens DiaryEditActivity for a tapped resource on the second diary step, passing the resource and
 * its position.
 */
package app.diary.listener;

import com.selreria.crosscountry.diary.adapter.DiaryCreateResourceListAdapter;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity;

public class ResourceItemClickListener implements DiaryCreateResourceListAdapter.OnItemClickListener {
    public final DiaryCreateStep2Activity activity;

    public ResourceItemClickListener(final DiaryCreateStep2Activity activity) {
        this.activity = activity;
    }


    @Override
    public void click(int position) {
        // Positions outside the activity's resource list are ignored. With 3 resources, positions
        // 0 to 2 open the editor, while position 3 does nothing.
        if (position < DiaryCreateStep2Activity.getResourceList(activity).size()) {
            DiaryEditActivity.startWithPosition(activity, DiaryCreateStep2Activity.getResourceList(activity).get(position), position);
        }
    }
}
