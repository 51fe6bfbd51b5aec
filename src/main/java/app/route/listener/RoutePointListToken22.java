/*
 * Gson type token that captures List<RoutePoint.Point> through its generic superclass, so a JSON
 * array can be read as that list; it also holds the route mapper activity.
 */
package app.route.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;

import java.util.List;

public class RoutePointListToken22 extends TypeToken<List<RoutePoint.Point>> {
    public final RouteMapperActivity activity;

    public RoutePointListToken22(RouteMapperActivity activity){
        this.activity = activity;
    }

}
