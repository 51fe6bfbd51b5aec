/*
 * Click listener for another summary-screen view. It hands the tapped view to the same
 * onViewClicked handler the other summary listeners share.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity;
import com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity_ViewBinding;

public class CommunitySummaryClickListener2 extends DebouncingOnClickListener {

    public final CommunitySummaryActivity_ViewBinding binding;
    public final CommunitySummaryActivity activity;

    public CommunitySummaryClickListener2(CommunitySummaryActivity_ViewBinding binding, CommunitySummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps before the debounce gate reopens are dropped. The view argument tells the
     * handler which view was pressed.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
