/*
 * Routes debounced clicks on a further summary-screen view into the activity's onViewClicked,
 * passing the tapped view along.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;
import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity_ViewBinding;

public class CommunitySummaryClickListener6 extends DebouncingOnClickListener {

    public final CommunitySummaryActivity_ViewBinding binding;
    public final CommunitySummaryActivity activity;

    public CommunitySummaryClickListener6(CommunitySummaryActivity_ViewBinding binding, CommunitySummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce re-enable are dropped. The view argument lets
     * onViewClicked tell this view apart from the others.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
