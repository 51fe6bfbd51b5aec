/*
 * Forwards list item taps to the entrance activity's onItemClick, passing parent, view, position
 * and id through unchanged. It has no debouncing, so every tap reaches the activity, quick repeats
 * included. The binding field is only stored.
 */
package app.yard.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity;
import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity_ViewBinding;

public class YardEntranceItemClickListener implements AdapterView.OnItemClickListener {
    public final YardEntranceActivity_ViewBinding binding;
    public final YardEntranceActivity activity;

    public YardEntranceItemClickListener(YardEntranceActivity_ViewBinding binding, YardEntranceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(parent, view, position, id);
    }
}
