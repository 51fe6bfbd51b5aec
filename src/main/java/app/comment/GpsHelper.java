package app.comment;

import android.app.Activity;
import android.location.Location;

/**
 * GPS for the route recorder: register() starts listening, requestLocation() asks for the fixes
 * that go to the listener, getGpsStatus() is 1 once the fix is good.
 */
public class GpsHelper {

    public interface GpsListener {
        void updateLocation(Location location);

        void onGpsChanged();
    }

    public final LocationHelper helper = new LocationHelper();
    public GpsListener listener;

    public void setListener(GpsListener listener) {
        this.listener = listener;
    }

    public boolean isGpsEnabled() {
        return helper.isGpsEnabled();
    }

    public void openGpsSettings(Activity activity) {
        helper.openGpsSettings(activity);
    }

    public int getGpsStatus() {
        return helper.fixState;
    }

    public void register() {
        helper.setListener(location -> {
            if (listener != null) {
                listener.updateLocation(location);
            }
        });
    }

    public void requestLocation() {
        helper.start();
    }

    public void unregister() {
        helper.stop();
    }

    public void release() {
        helper.stop();
        helper.setListener(null);
        listener = null;
    }
}
