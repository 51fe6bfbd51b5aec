/*
 * Click listener that passes debounced taps on a summary-screen view to the activity's common
 * onViewClicked, with the view as its argument.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;
import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity_ViewBinding;

public class CommunitySummaryClickListener5 extends DebouncingOnClickListener {

    public final CommunitySummaryActivity_ViewBinding binding;
    public final CommunitySummaryActivity activity;

    public CommunitySummaryClickListener5(CommunitySummaryActivity_ViewBinding binding, CommunitySummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debounce gate lets one click through and blocks the rest until it is re-enabled. A
     * double tap gives one call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
