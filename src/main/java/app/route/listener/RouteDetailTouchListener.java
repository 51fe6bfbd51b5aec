/*
 * Sends clicks on a route detail view to the activity's common onClick method; the Butter Knife
 * base class filters out quick repeated clicks first.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.route.ui.RouteDetailActivity_ViewBinding;

public class RouteDetailTouchListener extends DebouncingOnClickListener {
    public final RouteDetailActivity_ViewBinding binding;
    public final RouteDetailActivity activity;

    public RouteDetailTouchListener(RouteDetailActivity_ViewBinding binding, RouteDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the original view so the activity can branch on which control it is.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
