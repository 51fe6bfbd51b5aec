/*
 * Routes debounced clicks from a view bound on CurrentPositionFragment to the fragment's shared
 * onViewClicked, passing the view along unchanged.
 */
package app.position.fragmenthandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment_ViewBinding;

public class CurrentPositionClickListenerOne extends DebouncingOnClickListener {
    public final CurrentPositionFragment fragment;
    public final CurrentPositionFragment_ViewBinding binding;

    public CurrentPositionClickListenerOne(final CurrentPositionFragment_ViewBinding iViewBinding, final CurrentPositionFragment pFragment) {
        this.binding = iViewBinding;
        this.fragment = pFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // Because the debounce flag is static in the base class, a click on any debounced view
        // blocks this one until the main thread re-enables clicks.
        this.fragment.onViewClicked(v);
    }
}
