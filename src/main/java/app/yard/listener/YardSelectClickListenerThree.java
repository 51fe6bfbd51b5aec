/*
 * Debounced click forwarder for the yard select screen. It hands each accepted click's view to the
 * activity's onClick, and the stored binding is never read.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity_ViewBinding;

public class YardSelectClickListenerThree extends DebouncingOnClickListener {

    public final YardSelectActivity_ViewBinding binding;
    public final YardSelectActivity activity;

    public YardSelectClickListenerThree(YardSelectActivity_ViewBinding binding, YardSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view lets a single onClick in the activity decide which control was used.
        activity.onClick(view);
    }
}
