/*
 * Relays clicks on RouteMapperActivity views to the activity's onViewClicked. ButterKnife's
 * debouncing base class drops repeat clicks that arrive before the main thread re-enables
 * clicking.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.route.ui.RouteMapperActivity_ViewBinding;

public class RouteMapperClickListenerEight extends DebouncingOnClickListener {
    public final RouteMapperActivity_ViewBinding binding;
    public final RouteMapperActivity activity;

    /**
     * The references are stored unchecked, so a null activity only shows up as a
     * NullPointerException once a click gets through.
     */
    public RouteMapperClickListenerEight(RouteMapperActivity_ViewBinding binding, RouteMapperActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
