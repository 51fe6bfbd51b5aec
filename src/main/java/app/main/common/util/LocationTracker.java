package app.main.common.util;

import app.comment.LocationHelper;

/**
 * Follows the device's GPS for navigation; pause() and resume() follow the screen.
 */
public class LocationTracker {

    public interface OnLocationListener extends LocationHelper.OnLocationListener {
    }

    public final LocationHelper helper = new LocationHelper();

    public void setOnLocationListener(OnLocationListener listener) {
        helper.setListener(listener);
    }

    public void start() {
        helper.start();
    }

    public void pause() {
        helper.stop();
    }

    public void resume() {
        helper.start();
    }

    public void release() {
        helper.stop();
        helper.setListener(null);
    }
}
