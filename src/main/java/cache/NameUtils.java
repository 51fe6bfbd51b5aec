package cache;

import java.net.URLEncoder;

/**
 * File names as they appear in download addresses.
 */
public class NameUtils {

    public static String format(String name) {
        try {
            return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return name;
        }
    }
}
