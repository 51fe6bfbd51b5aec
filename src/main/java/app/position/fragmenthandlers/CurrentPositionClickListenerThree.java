/*
 * Routes debounced clicks from a third view bound on CurrentPositionFragment to the same
 * onViewClicked method, handing over the clicked view as it is.
 */
package app.position.fragmenthandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment_ViewBinding;

public class CurrentPositionClickListenerThree extends DebouncingOnClickListener {
    public final CurrentPositionFragment fragment;
    public final CurrentPositionFragment_ViewBinding binding;

    public CurrentPositionClickListenerThree(final CurrentPositionFragment_ViewBinding iViewBinding, final CurrentPositionFragment pFragment) {
        this.binding = iViewBinding;
        this.fragment = pFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only while its shared enable flag is set, so
        // taps arriving before the main thread resets it are dropped.
        this.fragment.onViewClicked(v);
    }
}
