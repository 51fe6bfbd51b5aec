/*
 * Sends debounced clicks from RouteAddTagActivity views to the activity's onViewClicked.
 * ButterKnife's DebouncingOnClickListener ignores any further click until the main thread
 * re-enables clicks.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteAddTagActivity;
import com.selreria.crosscountry.route.ui.RouteAddTagActivity_ViewBinding;

public class RouteAddTagClickListenerTwo extends DebouncingOnClickListener {
    public final RouteAddTagActivity_ViewBinding binding;
    public final RouteAddTagActivity activity;

    /**
     * Both references are kept as given, without checks, so a null activity fails only on the
     * first accepted click.
     */
    public RouteAddTagClickListenerTwo(RouteAddTagActivity_ViewBinding binding, RouteAddTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
