/*
 * Routes debounced clicks from a second view bound on CollectionPositionDetailActivity to the
 * activity's shared onViewClicked, passing the clicked view along unchanged.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity_ViewBinding;

public class CollectionPositionDetailClickListenerTwo extends DebouncingOnClickListener {
    public final CollectionPositionDetailActivity activity;
    public final CollectionPositionDetailActivity_ViewBinding binding;

    public CollectionPositionDetailClickListenerTwo(final CollectionPositionDetailActivity_ViewBinding dViewBinding, final CollectionPositionDetailActivity pActivity) {
        this.binding = dViewBinding;
        this.activity = pActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // Because the debounce flag in DebouncingOnClickListener is static, a click handled by any
        // debounced listener blocks this one until the main thread re-enables clicks.
        this.activity.onViewClicked(v);
    }
}
