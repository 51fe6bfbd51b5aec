/*
 * Debounced click listener for the longitude/latitude activity. The ButterKnife base class ignores
 * repeat clicks until the main thread re-enables it, and each accepted click goes to the activity.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.LngAndLatActivity;
import com.selreria.crosscountry.common.ui.activity.LngAndLatActivity_ViewBinding;

public class LngAndLatFirstClickListener extends DebouncingOnClickListener {
    public final LngAndLatActivity_ViewBinding binding;
    public final LngAndLatActivity activity;

    public LngAndLatFirstClickListener(LngAndLatActivity_ViewBinding binding,
                                LngAndLatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the activity's shared onViewClicked tell which control was tapped.
        this.activity.onViewClicked(view);
    }
}
