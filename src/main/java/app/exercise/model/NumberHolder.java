/*
 * Holds a distance and an enabled flag. Each single-argument constructor sets one of them and
 * leaves the other at its default, 0.0 or false.
 */
package app.exercise.model;

public class NumberHolder {

    public double distance;

    public boolean enabled;

    public NumberHolder(double distance) {
        this.distance = distance;
    }

    public NumberHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public NumberHolder(boolean enabled, double distance) {
        this.distance = distance;
        this.enabled = enabled;
    }
}
