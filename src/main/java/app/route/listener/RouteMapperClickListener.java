/*
 * Debounced click handler for the route mapper that passes each accepted click, with its view, to
 * the activity's onViewClicked.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.route.ui.RouteMapperActivity_ViewBinding;

public class RouteMapperClickListener extends DebouncingOnClickListener {
    public final RouteMapperActivity_ViewBinding binding;
    public final RouteMapperActivity activity;

    public RouteMapperClickListener(RouteMapperActivity_ViewBinding binding, RouteMapperActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base drops clicks until its posted re-enable runs; the held binding is not
     * read here.
     */
    @Override public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
