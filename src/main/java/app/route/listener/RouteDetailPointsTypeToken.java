/*
 * Captures the full generic type List<RoutePoint.Point> through subclassing, so Gson can
 * deserialize a JSON array into RoutePoint.Point objects.
 */
package app.route.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;

import java.util.List;

public class RouteDetailPointsTypeToken extends TypeToken<List<RoutePoint.Point>> {
    public final RouteDetailActivity activity;

    public RouteDetailPointsTypeToken(RouteDetailActivity activity) {
        this.activity = activity;
    }
}
