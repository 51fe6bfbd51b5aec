/*
 * Sends clicks from an export result screen view to the activity's shared onViewClicked method;
 * the Butter Knife base class drops quick repeated clicks first.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteExportResultActivity;
import com.selreria.crosscountry.route.ui.RouteExportResultActivity_ViewBinding;

public class RouteExportResultPressListener extends DebouncingOnClickListener {
    public final RouteExportResultActivity_ViewBinding binding;
    public final RouteExportResultActivity activity;

    public RouteExportResultPressListener(RouteExportResultActivity_ViewBinding binding, RouteExportResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The forwarded view lets a single handler serve all bound controls on the screen.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
