/*
 * Debounced click forwarder for the yard select screen. Each click that passes the base class's
 * repeat filter goes, with its view, to the activity's onClick.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity_ViewBinding;

public class YardSelectClickListenerOne extends DebouncingOnClickListener {

    public final YardSelectActivity_ViewBinding binding;
    public final YardSelectActivity activity;

    public YardSelectClickListenerOne(YardSelectActivity_ViewBinding binding, YardSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because the view is passed along, the activity's onClick can tell the bound controls
        // apart.
        activity.onClick(view);
    }
}
