/*
 * Bundles a route line request with its RouteTag so that both travel together. Both fields are
 * stored as given and can be reassigned later.
 */
package app.model;

import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;

public class RouteHolder {

  public RouteLineReq request;
  public RouteTag tag;

  public RouteHolder(RouteLineReq request, RouteTag tag) {
    this.request = request;
    this.tag = tag;
  }

}
