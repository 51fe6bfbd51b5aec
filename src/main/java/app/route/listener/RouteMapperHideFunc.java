/*
 * Stateless singleton Rx mapping that casts each emitted value to Boolean, hands it to the
 * activity's location permission check and emits it unchanged.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;

import rx.functions.Func1;

public final class RouteMapperHideFunc implements Func1 {
    public static final RouteMapperHideFunc INSTANCE = new RouteMapperHideFunc();

    private RouteMapperHideFunc() {
    }

    @Override
    public final Object call(Object t) {
        Boolean granted = (Boolean) t;
        RouteMapperActivity.requireLocationPermission(granted);
        return granted;
    }
}
