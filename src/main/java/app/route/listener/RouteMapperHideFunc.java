package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;

import p.d.z;

public final class RouteMapperHideFunc implements z {
    public static final RouteMapperHideFunc INSTANCE = new RouteMapperHideFunc();

    private RouteMapperHideFunc() {
    }

    @Override
    public final Object call(Object t) {
        // The input must be a Boolean, or the cast throws. The same value is returned unchanged.
        Boolean granted = (Boolean) t;
        RouteMapperActivity.requireLocationPermissionAlt(granted);
        return granted;
    }
}
