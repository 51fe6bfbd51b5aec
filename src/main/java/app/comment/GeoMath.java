/*
 * Numeric helpers for map work: decimal-exact division and rounding, conversion of latitude and
 * longitude to Web Mercator tile indices, ray-casting point-in-polygon tests, and min/max lookup
 * over comma-separated numeric records. Every method is an independent static function with no
 * shared state.
 */
package app.comment;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class GeoMath {

    public static double safeDivide(double value, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            // Going through Double.toString keeps the short decimal form, so 0.1 stays 0.1 and not
            // its binary expansion. For example, safeDivide(10, 3, 2) gives 3.33. A zero divisor
            // makes BigDecimal throw ArithmeticException.
            BigDecimal b1 = new BigDecimal(Double.toString(value));
            BigDecimal b2 = new BigDecimal(Double.toString(divisor));
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    public static double round2(double number) {
        // Example: 2.346 becomes 234.6, rounds to 235, and ends as 2.35.
        return (double) Math.round(number * 100d) / 100d;
    }

    public static int latToTileY(int zoom, double lat) {
        // Slippy-map tile row. At zoom 1, lat 0 gives ln(0 + 1) = 0, and (1 - 0) / 2 * 2 = 1.
        return (int) ((1d - Math.log(Math.tan(Math.toRadians(lat)) + 1d / Math.cos(Math.toRadians(lat))) / Math.PI) / 2d * Math.pow(2d, zoom));
    }

    public static int lonToTileX(int zoom, double lon) {
        // At zoom 1, lon 0 maps to (180/360) * 2 = column 1; the cast truncates.
        return (int) (((lon + 180d) / 360d) * Math.pow(2d, zoom));
    }

    public static boolean pointInPolygon(double x, double y, double[] xs, double[] ys) {
        boolean inside = false;
        int len = xs.length;
        // j trails i, so each pass tests the edge from vertex j to vertex i. The flag flips each
        // time a ray from (x, y) toward larger y crosses a straddling edge, and an odd count means
        // inside.
        for (int i = 0, j = len - 1; i < len; j = i++) {
            if ((xs[i] > x) != (xs[j] > x)) {
                if (y < (ys[j] - ys[i]) * (x - xs[i]) / (xs[j] - xs[i]) + ys[i]) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    public static boolean pointInPolygonInt(int x, int y, int[] xs, int[] ys) {
        boolean inside = false;
        int len = xs.length;
        for (int i = 0, j = len - 1; i < len; j = i++) {
            if ((xs[i] > x) != (xs[j] > x)) {
                if (y < (ys[j] - ys[i]) * (x - xs[i]) / (xs[j] - xs[i]) + ys[i]) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    public static Double minValue(List<String> strList, final int index) {
        // Index picks the comma-separated field to compare. For the records "1,5" and "2,3" at
        // index 1, this returns 3.0.
        String minV = Collections.min(strList, (o1, o2) -> {
            String[] v1 = o1.split(",");
            String[] v2 = o2.split(",");
            return (Math.max(Double.parseDouble(v1[index]), Double.parseDouble(v2[index])) == Double.parseDouble(v1[index]) ? 1 : -1);
        });
        return Double.parseDouble(minV.split(",")[index]);
    }


    public static Double maxValue(List<String> strList, final int index) {
        // The comparator is the same as in minValue, so the same records at index 1 yield 5.0.
        String maxV = Collections.max(strList, (o1, o2) -> {
            String[] v1 = o1.split(",");
            String[] v2 = o2.split(",");
            return (Math.max(Double.parseDouble(v1[index]), Double.parseDouble(v2[index])) == Double.parseDouble(v1[index]) ? 1 : -1);
        });
        return Double.parseDouble(maxV.split(",")[index]);
    }

}
