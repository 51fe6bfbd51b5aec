/*
 * Routes debounced clicks from a view bound on SelectLngAndLatActivity to the activity's
 * onViewClicked, passing the clicked view through unchanged.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity;
import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity_ViewBinding;

public class SelectLngAndLatClickListenerOne extends DebouncingOnClickListener {
    public final SelectLngAndLatActivity activity;
    public final SelectLngAndLatActivity_ViewBinding binding;

    public SelectLngAndLatClickListenerOne(final SelectLngAndLatActivity_ViewBinding sViewBinding, final SelectLngAndLatActivity pActivity) {
        this.binding = sViewBinding;
        this.activity = pActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // The base class's static enable flag drops taps that arrive before the main thread
        // re-enables clicks, so the activity gets one click per cycle.
        this.activity.onViewClicked(v);
    }
}
