/*
 * Relays clicks on RouteAddTagActivity views to the activity's onViewClicked. ButterKnife's
 * debouncing base class drops repeat clicks that arrive before the main thread re-enables
 * clicking.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteAddTagActivity;
import com.selreria.crosscountry.route.ui.RouteAddTagActivity_ViewBinding;

public class RouteAddTagClickListenerThree extends DebouncingOnClickListener {
    public final RouteAddTagActivity_ViewBinding binding;
    public final RouteAddTagActivity activity;

    /**
     * The references are stored unchecked, so a null activity only shows up as a
     * NullPointerException once a click gets through.
     */
    public RouteAddTagClickListenerThree(RouteAddTagActivity_ViewBinding binding, RouteAddTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
