package app.comment;

import java.util.Locale;

/**
 * Distances (km as a double, a route's length; metres as a float, AMapUtils.calculateLineDistance)
 * as "850m" or "1.2km", and counts as "9999" or "1.2万".
 */
public class DistanceFormatter {

    public static String format(double km) {
        return format((float) (km * 1000));
    }

    public static String format(float meters) {
        if (meters < 1000) {
            return String.format(Locale.CHINA, "%dm", (int) meters);
        }
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000);
    }

    public static String formatDistance(double km) {
        return format(km);
    }

    public static String formatDistance(float meters) {
        return format(meters);
    }

    public static String format(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }
}
