/*
 * Third step-two click listener, forwarding each debounced click and its view to the fragment's
 * onViewClicked.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment_ViewBinding;

public class Step2ButtonClickListener3 extends DebouncingOnClickListener {
    public final YardCreateStep2Fragment_ViewBinding binding;
    public final YardCreateStep2Fragment fragment;

    public Step2ButtonClickListener3(YardCreateStep2Fragment_ViewBinding binding, YardCreateStep2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class calls this after filtering rapid repeats; the fragment decides what to do
     * from the view it receives.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
