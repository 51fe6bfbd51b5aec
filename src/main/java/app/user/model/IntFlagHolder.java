/*
 * Pairs a mutable int value with a mutable boolean flag.
 */
package app.user.model;

public class IntFlagHolder {
    public int value;
    public boolean flag;

    public IntFlagHolder(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
