/*
 * Debounced click forwarder for the yard list screen. Each accepted click hands the tapped view to
 * the activity's onViewClicked, and the stored binding is never read.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardListActivity;
import com.selreria.crosscountry.yard.ui.activity.YardListActivity_ViewBinding;

public class YardListClickListenerOne extends DebouncingOnClickListener {

    public final YardListActivity_ViewBinding binding;
    public final YardListActivity activity;

    public YardListClickListenerOne(YardListActivity_ViewBinding binding, YardListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one activity method branch on which bound view was tapped.
        activity.onViewClicked(view);
    }
}
