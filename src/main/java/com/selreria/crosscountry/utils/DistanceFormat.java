package com.selreria.crosscountry.utils;

import app.comment.DistanceFormatter;

/**
 * Distances and counts as shown in lists.
 */
public class DistanceFormat {

    public static String format(float meters) {
        return DistanceFormatter.format(meters);
    }

    public static String formatCount(int count) {
        return DistanceFormatter.format(count);
    }

    public static String formatNumber(int number) {
        return DistanceFormatter.format(number);
    }
}
