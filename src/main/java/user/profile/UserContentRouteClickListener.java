/*
 * Opens the route detail screen when a route in the user-content list is clicked. It passes along
 * the id and title supplied by the route list binder.
 */
package user.profile;

import com.selreria.crosscountry.route.adapter.RouteListViewBinder;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;

public class UserContentRouteClickListener implements RouteListViewBinder.OnRouteClickListener {
    public final UserContentFragment fragment;

    public UserContentRouteClickListener(UserContentFragment aUserContentFragment) {
        super();
        fragment = aUserContentFragment;
    }

    /**
     * Uses the fragment's current activity as the launch context.
     */
    @Override
    public void onRouteClick(int routeId, String routeTitle) {
        RouteDetailActivity.startRouteDetail(fragment.getActivity(), routeId, routeTitle);
    }
}
