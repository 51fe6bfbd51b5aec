/*
 * Event that carries one RouteLineReq in a public, reassignable field.
 */
package app.route.event;

import com.selreria.crosscountry.bean.request.RouteLineReq;

public class RouteLineEvent {
    public RouteLineReq lineReq;

    public RouteLineEvent(RouteLineReq lineReq) {
        this.lineReq = lineReq;
    }
}
