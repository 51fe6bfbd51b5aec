/*
 * Start and end ints set together; the constructor does not check that start is at most end.
 */
package app.model;

public class RangeHolder {

    public int start;
    public int end;

    public RangeHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
