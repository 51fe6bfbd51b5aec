/*
 * Routes debounced clicks from a view bound on CurrentPositionFragment to the fragment's
 * onViewClicked, passing the clicked view through unchanged.
 */
package app.position.fragmenthandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment_ViewBinding;

public class CurrentPositionClickListenerFour extends DebouncingOnClickListener {
    public final CurrentPositionFragment fragment;
    public final CurrentPositionFragment_ViewBinding binding;

    public CurrentPositionClickListenerFour(final CurrentPositionFragment_ViewBinding iViewBinding, final CurrentPositionFragment pFragment) {
        this.binding = iViewBinding;
        this.fragment = pFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // The ButterKnife base class reaches doClick only while its static enable flag is set, so
        // quick repeat taps never hit the fragment.
        this.fragment.onViewClicked(v);
    }
}
