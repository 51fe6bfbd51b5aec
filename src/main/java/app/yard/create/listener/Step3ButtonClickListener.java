/*
 * Forwards each debounced click on a step-three view to the fragment's onViewClicked along with
 * the clicked view.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment_ViewBinding;

public class Step3ButtonClickListener extends DebouncingOnClickListener {
    public final YardCreateStep3Fragment_ViewBinding binding;
    public final YardCreateStep3Fragment fragment;

    public Step3ButtonClickListener(YardCreateStep3Fragment_ViewBinding binding, YardCreateStep3Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the base class after its debounce, so repeated taps before clicks are re-enabled
     * never reach the fragment.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
