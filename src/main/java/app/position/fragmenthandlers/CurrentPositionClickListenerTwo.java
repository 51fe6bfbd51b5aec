/*
 * Routes debounced clicks from another view bound on CurrentPositionFragment to the fragment's
 * onViewClicked, passing the clicked view unchanged.
 */
package app.position.fragmenthandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment_ViewBinding;

public class CurrentPositionClickListenerTwo extends DebouncingOnClickListener {
    public final CurrentPositionFragment fragment;
    public final CurrentPositionFragment_ViewBinding binding;

    public CurrentPositionClickListenerTwo(final CurrentPositionFragment_ViewBinding iViewBinding, final CurrentPositionFragment pFragment) {
        this.binding = iViewBinding;
        this.fragment = pFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // Repeat taps are filtered by the base class's static enable flag, so the fragment sees at
        // most one click per main-thread cycle.
        this.fragment.onViewClicked(v);
    }
}
