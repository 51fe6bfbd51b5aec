/*
 * A static RxJava Func1 that calls RouteDetailActivity.checkLocationPermission with its input. An
 * input that is not a Boolean fails the cast with a ClassCastException before that call.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;

import rx.functions.Func1;

/**
 * Hands the flag to RouteDetailActivity and passes it on unchanged.
 */
public final class RouteDetailFlagCallback implements Func1 {
    /**
     * The one shared instance; the private constructor prevents any others.
     */
    public static final RouteDetailFlagCallback instance = new RouteDetailFlagCallback();

    private RouteDetailFlagCallback() {
    }

    @Override
    public final Object call(Object obj) {
        RouteDetailActivity.checkLocationPermission((Boolean)obj);
        return (Boolean)obj;
    }
}
