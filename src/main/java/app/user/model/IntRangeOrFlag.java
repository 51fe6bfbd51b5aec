/*
 * Holds either two ints or one int plus a flag, depending on which constructor is used. Fields
 * that the chosen constructor skips keep their Java defaults, 0 or false.
 */
package app.user.model;

public class IntRangeOrFlag {
    public int first;
    public int second;
    public boolean flag;

    public IntRangeOrFlag(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public IntRangeOrFlag(int first, boolean flag) {
        this.first = first;
        this.flag = flag;
    }
}
