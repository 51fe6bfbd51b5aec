/*
 * Wraps one mutable int in an object, so holders of the same object see changes to the value.
 */
package app.exercise.model;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
