/*
 * Gson type token that captures List<RoutePoint.Point> through its generic superclass, so a JSON
 * array can be read as that list; it also holds the floating location view.
 */
package app.route.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.route.ui.FloatingLocationView;

import java.util.List;

public class RoutePointListToken2 extends TypeToken<List<RoutePoint.Point>> {
    public final FloatingLocationView view;

    public RoutePointListToken2(FloatingLocationView view){
        this.view = view;
    }

}
