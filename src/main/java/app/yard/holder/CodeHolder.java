/*
 * Wraps a single int code in a mutable public field.
 */
package app.yard.holder;

public class CodeHolder {

    public int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
