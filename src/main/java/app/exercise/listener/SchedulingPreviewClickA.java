/*
 * Click listener for SchedulingPreviewActivity that passes each accepted click to the activity's
 * onViewClicked. Butterknife's debouncing base filters rapid repeat clicks before doClick is
 * called.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity;
import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity_ViewBinding;

public class SchedulingPreviewClickA extends DebouncingOnClickListener {

    public final SchedulingPreviewActivity activity;

    public final SchedulingPreviewActivity_ViewBinding binding;

    public SchedulingPreviewClickA(SchedulingPreviewActivity_ViewBinding schedulingPreviewActivity_ViewBinding, SchedulingPreviewActivity schedulingPreviewActivity) {
        this.binding = schedulingPreviewActivity_ViewBinding;
        this.activity = schedulingPreviewActivity;
    }

    /**
     * Forwards the clicked view itself, so the activity must work out the tapped target from that
     * view rather than from which of these listeners fired.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
