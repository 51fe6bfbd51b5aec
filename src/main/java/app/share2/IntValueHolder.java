/*
 * Mutable int holder that starts at zero and exposes both a public field and accessors.
 */
package app.share2;

public class IntValueHolder {
    public int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
