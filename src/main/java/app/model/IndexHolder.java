/*
 * Wraps a single mutable int index that is given at construction.
 */
package app.model;

public class IndexHolder {

    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
