/*
 * Forwards debounced clicks from a view bound on MyPositionFragment to the fragment's no-argument
 * onViewClicked, so the clicked view is not passed on.
 */
package app.position.fragmenthandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.fragment.MyPositionFragment;
import com.selreria.crosscountry.common.ui.fragment.MyPositionFragment_ViewBinding;

public class MyPositionClickListener extends DebouncingOnClickListener {
    public final MyPositionFragment fragment;
    public final MyPositionFragment_ViewBinding binding;

    public MyPositionClickListener(final MyPositionFragment_ViewBinding mViewBinding, final MyPositionFragment pFragment) {
        this.binding = mViewBinding;
        this.fragment = pFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // Rapid repeat taps are dropped by the base class's shared enable flag before reaching the
        // fragment.
        this.fragment.onViewClicked();
    }
}
