/*
 * Mutable wrapper for one int size that is given at construction.
 */
package app.model;

public class SizeHolder {

    public int size;

    public SizeHolder(int size) {
        this.size = size;
    }
}
