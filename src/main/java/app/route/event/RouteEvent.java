/*
 * Event carrying a Route and an index. The one-argument constructor leaves the index at 0.
 */
package app.route.event;

import com.selreria.crosscountry.bean.Route;

public class RouteEvent {

    public Route route;
    public int index;

    public RouteEvent(Route route) {
        this.route = route;
    }
    public RouteEvent(Route route, int index) {
        this.route = route;
        this.index = index;
    }
}
