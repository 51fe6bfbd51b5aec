/*
 * Removes a route from step 1: it deletes the matching route from the create info's selected route
 * list, writes the list back and removes the route's view from the route container.
 */
package app.yard.create.listener;

import android.view.View;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;

import java.util.List;

public class YardRouteRemoveClickListener implements View.OnClickListener {

    public final YardCreateStep1Fragment fragment;
    public final View routeView;

    public YardRouteRemoveClickListener(YardCreateStep1Fragment fragment, View routeView) {
        this.fragment = fragment;
        this.routeView = routeView;
    }

    @Override
    public void onClick(View v) {

        List<Route> routeList = YardCreateStep1Fragment.createInfoOf(fragment).getSelectedRouteList();

        for (int i = 0; i < routeList.size(); i++) {
            // The view's tag must hold the route ID as an integer string, or parsing throws. Only
            // the first matching route is removed, and the view is removed even when no route
            // matches.
            if (routeList.get(i).id == Integer.parseInt(routeView.getTag().toString())) {
                routeList.remove(i);
                break;
            }
        }
        YardCreateStep1Fragment.createInfoOf(fragment).setSelectedRouteList(routeList);
        fragment.llShowRoute.removeView(routeView);
    }
}
