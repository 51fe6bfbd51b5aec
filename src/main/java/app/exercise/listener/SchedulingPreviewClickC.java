/*
 * Click listener for SchedulingPreviewActivity that hands each accepted click to the activity's
 * onViewClicked. Butterknife's debouncing base ignores rapid repeat clicks before doClick runs.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity;
import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity_ViewBinding;

public class SchedulingPreviewClickC extends DebouncingOnClickListener {

    public final SchedulingPreviewActivity activity;

    public final SchedulingPreviewActivity_ViewBinding binding;

    public SchedulingPreviewClickC(SchedulingPreviewActivity_ViewBinding schedulingPreviewActivity_ViewBinding, SchedulingPreviewActivity schedulingPreviewActivity) {
        this.binding = schedulingPreviewActivity_ViewBinding;
        this.activity = schedulingPreviewActivity;
    }

    /**
     * The clicked view is forwarded as is, so the activity has to identify which target was tapped
     * from that view alone.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
