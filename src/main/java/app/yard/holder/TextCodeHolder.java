/*
 * Pairs a text with an int code, both in mutable public fields.
 */
package app.yard.holder;

public class TextCodeHolder {

    public String text;

    public int code;

    public TextCodeHolder(String text, int code) {
        this.text = text;
        this.code = code;
    }
}
