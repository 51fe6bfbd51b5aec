/*
 * Holds a single int that can be changed in place.
 */
package app.travels.holder;

public class IntValueHolder {
    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
