/*
 * Click handler for views on the route creator screen: the ButterKnife debouncing base class drops
 * rapid repeat clicks and only then calls doClick.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity;
import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity_ViewBinding;

public class CreatorViewClickListener2 extends DebouncingOnClickListener {
    public final RouteMapperCreatorActivity_ViewBinding binding;
    public final RouteMapperCreatorActivity activity;

    public CreatorViewClickListener2(RouteMapperCreatorActivity_ViewBinding activity_ViewBinding, RouteMapperCreatorActivity creatorActivity) {
        this.binding = activity_ViewBinding;
        this.activity = creatorActivity;
    }

    /**
     * Every view this listener is set on reaches the same activity method, which receives the
     * clicked view itself.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
