/*
 * Event carrying a RouteTag and an index. The one-argument constructor leaves the index at 0.
 */
package app.route.event;

import com.selreria.crosscountry.bean.RouteTag;

public class RouteTagEvent {

    public RouteTag tag;
    public int index;

    public RouteTagEvent(RouteTag tag) {
        this.tag = tag;
    }
    public RouteTagEvent(RouteTag tag, int index) {
        this.tag = tag;
        this.index = index;
    }
}
