/*
 * Hands clicks from a route navigation view to the activity's shared onClick, with quick repeated
 * clicks filtered by the Butter Knife base class.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteNavigationActivity;
import com.selreria.crosscountry.route.ui.RouteNavigationActivity_ViewBinding;

public class RouteNavigationPressListener extends DebouncingOnClickListener {
    public final RouteNavigationActivity_ViewBinding binding;
    public final RouteNavigationActivity activity;

    public RouteNavigationPressListener(RouteNavigationActivity_ViewBinding binding, RouteNavigationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The original view is forwarded so the activity can branch on which control was pressed.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
