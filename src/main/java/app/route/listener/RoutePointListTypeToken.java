/*
 * Gson type token for List<RoutePoint.Point>. The subclass's generic superclass carries the
 * element type at runtime, so route point JSON parses into a typed list; the activity is only
 * stored.
 */
package app.route.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.route.ui.RouteNavigationActivity;

import java.util.List;

/**
 * 用于解析轨迹点JSON数据.
 */
public class RoutePointListTypeToken extends TypeToken<List<RoutePoint.Point>> {
    public final RouteNavigationActivity activity;

    public RoutePointListTypeToken(RouteNavigationActivity activity) {
        this.activity = activity;
    }
}
