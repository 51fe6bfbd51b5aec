package app.comment;

/**
 * Names as shown in headers: never null, at most MAX_LENGTH characters.
 */
public class TextFormatUtil {

    public static final int MAX_LENGTH = 10;

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.length() > MAX_LENGTH ? text.substring(0, MAX_LENGTH) + "..." : text;
    }

    public static String formatName(String name) {
        return format(name);
    }
}
