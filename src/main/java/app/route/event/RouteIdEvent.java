/*
 * Event carrying a route id. RouteDetailCreateCallback posts 0 when creation fails.
 */
package app.route.event;

public class RouteIdEvent {

    public int routeId;

    public RouteIdEvent(int routeId) {
        this.routeId = routeId;
    }
}
