/*
 * Debounced click forwarder for the yard list screen. It passes each accepted click's view to the
 * activity's onViewClicked, and keeps the binding without reading it.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardListActivity;
import com.selreria.crosscountry.yard.ui.activity.YardListActivity_ViewBinding;

public class YardListClickListenerThree extends DebouncingOnClickListener {

    public final YardListActivity_ViewBinding binding;
    public final YardListActivity activity;

    public YardListClickListenerThree(YardListActivity_ViewBinding binding, YardListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity method receives the view so it can tell several bound controls apart.
        activity.onViewClicked(view);
    }
}
