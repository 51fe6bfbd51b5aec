/*
 * Routes debounced clicks on views bound in the scheduling preview to
 * SchedulingPreviewActivity.onViewClicked, passing the clicked view so one handler can serve
 * several views. Repeated taps before the debounce resets produce a single call.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity;
import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity_ViewBinding;

public class PreviewClickListener extends DebouncingOnClickListener {
    public final SchedulingPreviewActivity_ViewBinding binding;
    public final SchedulingPreviewActivity activity;

    public PreviewClickListener(SchedulingPreviewActivity_ViewBinding binding, SchedulingPreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
