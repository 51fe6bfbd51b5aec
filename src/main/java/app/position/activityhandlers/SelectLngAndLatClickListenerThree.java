/*
 * Routes debounced clicks from a third view bound on SelectLngAndLatActivity to the same
 * onViewClicked method, handing over the clicked view as it is.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity;
import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity_ViewBinding;

public class SelectLngAndLatClickListenerThree extends DebouncingOnClickListener {
    public final SelectLngAndLatActivity activity;
    public final SelectLngAndLatActivity_ViewBinding binding;

    public SelectLngAndLatClickListenerThree(final SelectLngAndLatActivity_ViewBinding sViewBinding, final SelectLngAndLatActivity pActivity) {
        this.binding = sViewBinding;
        this.activity = pActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only while its shared enable flag is set, so
        // rapid repeat taps on any debounced view are ignored until it resets.
        this.activity.onViewClicked(v);
    }
}
