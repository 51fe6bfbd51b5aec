/*
 * Forwards one summary-screen view's clicks, after debouncing, to onViewClicked on the activity,
 * together with the view itself.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;
import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity_ViewBinding;

public class CommunitySummaryClickListener4 extends DebouncingOnClickListener {

    public final CommunitySummaryActivity_ViewBinding binding;
    public final CommunitySummaryActivity activity;

    public CommunitySummaryClickListener4(CommunitySummaryActivity_ViewBinding binding, CommunitySummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks made while the debounce gate is closed never reach this method. The first tap alone
     * calls the handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
