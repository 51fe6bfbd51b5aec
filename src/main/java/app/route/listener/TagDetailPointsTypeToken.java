package app.route.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.route.ui.TagDetailActiivty;

import java.util.List;

/**
 * Keeps the generic type List<RoutePoint.Point> through subclassing, so Gson can turn a JSON array
 * into RoutePoint.Point objects.
 */
public class TagDetailPointsTypeToken extends TypeToken<List<RoutePoint.Point>> {
    public final TagDetailActiivty activity;

    public TagDetailPointsTypeToken(TagDetailActiivty activity) {
        this.activity = activity;
    }
}
