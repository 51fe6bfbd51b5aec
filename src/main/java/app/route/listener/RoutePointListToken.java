/*
 * Gson type token whose generic superclass keeps List<RoutePoint.Point> at runtime, so JSON can be
 * parsed into a typed list of points.
 */
package app.route.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;

import java.util.List;

/** JSON解析Token */
public class RoutePointListToken extends TypeToken<List<RoutePoint.Point>> {

    public final RouteDetailActivity activity;

    public RoutePointListToken(RouteDetailActivity activity) {
        this.activity = activity;
    }
}
