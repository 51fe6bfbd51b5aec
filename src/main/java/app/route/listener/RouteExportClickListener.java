/*
 * Forwards clicks on a route export screen view to the activity's onViewClicked handler, after the
 * Butter Knife base class has filtered out rapid repeat clicks.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteExportActivity;
import com.selreria.crosscountry.route.ui.RouteExportActivity_ViewBinding;

public class RouteExportClickListener extends DebouncingOnClickListener {
    public final RouteExportActivity_ViewBinding binding;
    public final RouteExportActivity activity;

    public RouteExportClickListener(RouteExportActivity_ViewBinding binding, RouteExportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed through, so onViewClicked can tell which control fired.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
