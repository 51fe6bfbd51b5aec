/*
 * Debounced click handler for the network route fragment that forwards each accepted click to the
 * fragment's onViewClicked, without passing the clicked view on.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.NetworkRouteFragment;
import com.selreria.crosscountry.route.ui.NetworkRouteFragment_ViewBinding;

public class NetworkRouteClickListener extends DebouncingOnClickListener {
    public final NetworkRouteFragment_ViewBinding binding;
    public final NetworkRouteFragment fragment;

    public NetworkRouteClickListener(NetworkRouteFragment_ViewBinding binding, NetworkRouteFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The ButterKnife base drops clicks until its posted re-enable runs, so rapid taps reach
     * onViewClicked once.
     */
    @Override public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
