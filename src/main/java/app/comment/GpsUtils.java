package app.comment;

/**
 * Keeps the GPS running, e.g. while the floating recorder window shows.
 */
public class GpsUtils {

    public final LocationHelper helper = new LocationHelper();

    public void start() {
        helper.start();
    }

    public void stop() {
        helper.stop();
    }
}
