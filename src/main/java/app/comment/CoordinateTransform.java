/*
 * Shifts latitude/longitude pairs by the GCJ-02 offset model, forward or approximately back.
 * transformLat and transformLon compute raw offsets from polynomial and sine terms of the distance
 * from 35°N, 105°E. Both transform methods convert these offsets to degrees using the ellipsoid
 * radius and eccentricity at the input latitude. Points outside a rough rectangle around China are
 * returned unchanged.
 */
package app.comment;

/**
 * 坐标转换工具，GCJ-02偏移算法
 */
public class CoordinateTransform {
    public static final double PI = 3.14159265358979324;
    public static final double EARTH_RADIUS = 6378245.0;
    public static final double ECCENTRICITY_SQ = 0.00669342162296594323; // 偏心率平方

    /**
     * 减去GCJ-02偏移量（近似逆变换）
     * 返回值：double数组，index=0, 纬度  index=1, 经度
     */
    public static double[] transformToGcj02(double bd_lat, double bd_lon) {
        if (isOutOfChina(bd_lat, bd_lon)) {
            return new double[]{bd_lat, bd_lon};
        }
        double x = bd_lon - 105.0;
        double y = bd_lat - 35.0;

        double dLat = transformLat(x, y);
        double dLon = transformLon(x, y);

        double radLat = bd_lat / 180 * PI;
        double sqrtmMagic = Math.sin(radLat);

        // sqrtmMagic is reused: from here on it holds 1 - e²·sin²(lat), not the sine.
        sqrtmMagic = 1 - ECCENTRICITY_SQ * sqrtmMagic * sqrtmMagic;
        double sqrtMagic = Math.sqrt(sqrtmMagic);

        // The divisor is the meridional radius of curvature a(1-e²)/(1-e²sin²φ)^1.5 times π/180,
        // turning the offset into degrees of latitude. The next line uses
        // a/√(1-e²sin²φ)·cosφ·π/180 for longitude.
        dLat = (dLat * 180) / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQ)) / (sqrtmMagic * sqrtMagic) * PI);
        dLon = (dLon * 180) / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * PI);

        // This equals (lat - dLat, lon - dLon), with the offset evaluated at the input point
        // rather than at the unknown source point.
        return new double[]{bd_lat * 2 - (bd_lat + dLat), bd_lon * 2 - (bd_lon + dLon)};
    }


    /**
     * 加上GCJ-02偏移量
     * 返回值：double数组，index=0, 纬度  index=1, 经度
     */
    public static double[] transformToGcj02Array(double bd_lat, double bd_lon) {
        double[] latlng = new double[2];
        //判断经纬度是否在中国范围
        if (isOutOfChina(bd_lat, bd_lon)) {
            latlng[0] = bd_lat;
            latlng[1] = bd_lon;
            return latlng;
        }

        double x = bd_lon - 105.0;
        double y = bd_lat - 35.0;

        double dLat = transformLat(x, y);
        double dLon = transformLon(x, y);

        double radLat = bd_lat / 180 * PI;
        double sqrtmMagic = Math.sin(radLat);

        sqrtmMagic = 1 - ECCENTRICITY_SQ * sqrtmMagic * sqrtmMagic;
        double sqrtMagic = Math.sqrt(sqrtmMagic);

        dLat = (dLat * 180) / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQ)) / (sqrtmMagic * sqrtMagic) * PI);
        dLon = (dLon * 180) / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * PI);

        latlng[0] = bd_lat + dLat;
        latlng[1] = bd_lon + dLon;
        return latlng;
    }

    // 纬度偏移量
    public static double transformLat(double x, double y) {
        // x and y are degree offsets from 105°E and 35°N; at (35, 105) every term but the constant
        // is zero, giving -100 here and 300 in transformLon.
        double mgLan = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        mgLan += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        mgLan += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        mgLan += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return mgLan;
    }

    // 经度偏移量
    public static double transformLon(double x, double y) {
        double mgLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y
                + 0.1 * Math.sqrt(Math.abs(x));
        mgLon += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        mgLon += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        mgLon += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0
                * PI)) * 2.0 / 3.0;
        return mgLon;
    }

    /**
     * 判断是否在中国范围之外
     */
    public static boolean isOutOfChina(double lat, double lon) {
        // Bounds are strict comparisons, so a longitude of exactly 72.004 still counts as inside.
        if (lon < 72.004 || lon > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }
}
