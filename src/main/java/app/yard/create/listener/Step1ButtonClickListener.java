/*
 * Passes each debounced click on a step-one view to the fragment's onViewClicked, handing over the
 * clicked view itself.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment_ViewBinding;

public class Step1ButtonClickListener extends DebouncingOnClickListener {
    public final YardCreateStep1Fragment_ViewBinding binding;
    public final YardCreateStep1Fragment fragment;

    public Step1ButtonClickListener(YardCreateStep1Fragment_ViewBinding binding, YardCreateStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the butterknife base class after its debounce check, so repeat taps that arrive
     * before it re-enables clicks are dropped.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
