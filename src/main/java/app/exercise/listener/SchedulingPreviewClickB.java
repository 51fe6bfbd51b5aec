/*
 * Click listener for SchedulingPreviewActivity that routes each accepted click to onViewClicked.
 * The debouncing parent class drops quick repeated clicks before doClick is reached.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity;
import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity_ViewBinding;

public class SchedulingPreviewClickB extends DebouncingOnClickListener {

    public final SchedulingPreviewActivity activity;

    public final SchedulingPreviewActivity_ViewBinding binding;

    public SchedulingPreviewClickB(SchedulingPreviewActivity_ViewBinding schedulingPreviewActivity_ViewBinding, SchedulingPreviewActivity schedulingPreviewActivity) {
        this.binding = schedulingPreviewActivity_ViewBinding;
        this.activity = schedulingPreviewActivity;
    }

    /**
     * The view that received the click is passed unchanged, so the activity chooses its action
     * from that view, not from the listener instance.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
