/*
 * Debounced click handler for a summary-screen view. It calls the activity's shared onViewClicked
 * with the view that was tapped.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;
import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity_ViewBinding;

public class CommunitySummaryClickListener3 extends DebouncingOnClickListener {

    public final CommunitySummaryActivity_ViewBinding binding;
    public final CommunitySummaryActivity activity;

    public CommunitySummaryClickListener3(CommunitySummaryActivity_ViewBinding binding, CommunitySummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A second tap that lands before the debounce re-enable is ignored. Only one onViewClicked
     * call results from a double tap.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
