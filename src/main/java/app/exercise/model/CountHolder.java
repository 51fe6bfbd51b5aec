/*
 * Wraps a single index in an object; the value can be changed later.
 */
package app.exercise.model;

public class CountHolder {

    public int index;

    public CountHolder(int index) {
        this.index = index;
    }

}
