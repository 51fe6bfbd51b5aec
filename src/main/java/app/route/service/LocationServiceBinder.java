package app.route.service;

import android.os.Binder;

import com.selreria.crosscountry.route.RouteMapperLocationService;

/**
 * A binder that provides the client a reference to the backing service. This allows the client to
 * interact directly by invoking methods like {@link LocationServiceBinder#getService()} to get a
 * reference to the {@link RouteMapperLocationService}.
 */
public class LocationServiceBinder extends Binder {

    public final RouteMapperLocationService service;

    public LocationServiceBinder(RouteMapperLocationService service) {
        this.service = service;
    }

    /**
     * Used to retrieve a reference to the {@link RouteMapperLocationService}.
     */
    public RouteMapperLocationService getService() {
        return service;
    }
}
