/*
 * Adapts an AdapterView item click to the single-entrance activity's onItemClick, passing all four
 * arguments unchanged. It keeps a binding reference that this handler never reads, so the activity
 * alone decides what a row click does.
 */
package app.yard.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity_ViewBinding;

public class YardSingleItemClickListener implements AdapterView.OnItemClickListener {

    public final YardSingleEntranceActivity_ViewBinding binding;
    public final YardSingleEntranceActivity activity;

    public YardSingleItemClickListener(YardSingleEntranceActivity_ViewBinding binding, YardSingleEntranceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.onItemClick(adapterView, view, position, id);
    }
}
