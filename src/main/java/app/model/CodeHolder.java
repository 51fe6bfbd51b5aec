/*
 * Mutable box that carries a single int code between callers.
 */
package app.model;

public class CodeHolder {

    public int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
