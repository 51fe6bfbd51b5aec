/*
 * Event object that carries one Android Location in a public field.
 */
package app.route.event;

import android.location.Location;

public class LocationEvent {

    public Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }
}
