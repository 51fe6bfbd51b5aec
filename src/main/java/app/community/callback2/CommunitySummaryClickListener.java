/*
 * Sends a debounced click on a summary-screen view to the activity's onViewClicked, passing the
 * tapped view unchanged.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;
import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity_ViewBinding;

public class CommunitySummaryClickListener extends DebouncingOnClickListener {

    public final CommunitySummaryActivity_ViewBinding binding;
    public final CommunitySummaryActivity activity;

    public CommunitySummaryClickListener(CommunitySummaryActivity_ViewBinding binding, CommunitySummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener passes only the first click until its posted re-enable runs. A
     * quick double tap calls onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
