/*
 * Debounced click listener for the position search activity. The ButterKnife base class drops
 * repeat taps until re-enabled on the main thread, then forwards each accepted click.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.PositionSearchActivity;
import com.selreria.crosscountry.common.ui.activity.PositionSearchActivity_ViewBinding;

public class PositionSearchClickListener extends DebouncingOnClickListener {
    public final PositionSearchActivity_ViewBinding binding;
    public final PositionSearchActivity activity;

    public PositionSearchClickListener(PositionSearchActivity_ViewBinding binding,
                                PositionSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded so onViewClicked can decide which control was pressed.
        this.activity.onViewClicked(view);
    }
}
