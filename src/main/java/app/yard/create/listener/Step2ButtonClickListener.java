/*
 * Hands each debounced click on a step-two view to the fragment's onViewClicked, passing the view
 * that was tapped.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment_ViewBinding;

public class Step2ButtonClickListener extends DebouncingOnClickListener {
    public final YardCreateStep2Fragment_ViewBinding binding;
    public final YardCreateStep2Fragment fragment;

    public Step2ButtonClickListener(YardCreateStep2Fragment_ViewBinding binding, YardCreateStep2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only when the base class lets the click through, so quick double taps reach the
     * fragment a single time.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
