/*
 * Holds a width and a height. The limit field is filled from UserPrefs.getUserId() each time an
 * instance is created, before the constructor body runs.
 */
package app.user.model;

import app.util.UserPrefs;

public class IntPoint {
    public int width;
    public int height;
    public int limit = UserPrefs.getUserId();

    public IntPoint(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
