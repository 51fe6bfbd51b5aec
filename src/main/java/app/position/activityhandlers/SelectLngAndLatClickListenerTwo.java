/*
 * Routes debounced clicks from another view bound on SelectLngAndLatActivity to the activity's
 * shared onViewClicked, passing the view unchanged.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity;
import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity_ViewBinding;

public class SelectLngAndLatClickListenerTwo extends DebouncingOnClickListener {
    public final SelectLngAndLatActivity activity;
    public final SelectLngAndLatActivity_ViewBinding binding;

    public SelectLngAndLatClickListenerTwo(final SelectLngAndLatActivity_ViewBinding sViewBinding, final SelectLngAndLatActivity pActivity) {
        this.binding = sViewBinding;
        this.activity = pActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // Taps arriving before the base class's static flag is reset on the main thread are
        // dropped before reaching the activity.
        this.activity.onViewClicked(v);
    }
}
