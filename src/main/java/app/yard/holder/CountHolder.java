/*
 * Wraps a single int count in a mutable public field.
 */
package app.yard.holder;

public class CountHolder {

    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
