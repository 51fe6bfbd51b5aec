/*
 * Click handler for views on the route editor screen: the ButterKnife debouncing base class drops
 * rapid repeat clicks and then calls doClick.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteMapperEditActivity;
import com.selreria.crosscountry.route.ui.RouteMapperEditActivity_ViewBinding;

public class EditViewClickListener3 extends DebouncingOnClickListener {
    public final RouteMapperEditActivity_ViewBinding binding;
    public final RouteMapperEditActivity activity;

    public EditViewClickListener3(RouteMapperEditActivity_ViewBinding activity_ViewBinding, RouteMapperEditActivity editActivity) {
        this.binding = activity_ViewBinding;
        this.activity = editActivity;
    }

    /**
     * All views using this listener reach the same activity method, which gets the clicked view
     * itself.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
