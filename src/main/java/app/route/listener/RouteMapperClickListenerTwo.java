/*
 * Sends debounced clicks from RouteMapperActivity views to the activity's onViewClicked.
 * ButterKnife's DebouncingOnClickListener ignores any further click until the main thread
 * re-enables clicks.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.route.ui.RouteMapperActivity_ViewBinding;

public class RouteMapperClickListenerTwo extends DebouncingOnClickListener {
    public final RouteMapperActivity_ViewBinding binding;
    public final RouteMapperActivity activity;

    /**
     * Both references are kept as given, without checks, so a null activity fails only on the
     * first accepted click.
     */
    public RouteMapperClickListenerTwo(RouteMapperActivity_ViewBinding binding, RouteMapperActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
