/*
 * Routes debounced clicks from another view bound on CollectionPositionActivity to the same
 * onViewClicked method, handing over the clicked view as it is.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity_ViewBinding;

public class CollectionPositionClickListenerTwo extends DebouncingOnClickListener {
    public final CollectionPositionActivity activity;
    public final CollectionPositionActivity_ViewBinding binding;

    public CollectionPositionClickListenerTwo(final CollectionPositionActivity_ViewBinding cViewBinding, final CollectionPositionActivity pActivity) {
        this.binding = cViewBinding;
        this.activity = pActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // Repeated taps are filtered by the base class's shared enable flag before this runs, so
        // the activity sees at most one click per main-thread cycle.
        this.activity.onViewClicked(v);
    }
}
