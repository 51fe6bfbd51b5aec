package com.selreria.crosscountry.utils;

import app.comment.CommonUtils;

/**
 * Coordinates between decimal degrees and degree/minute/second text.
 */
public class CoordinateUtils {

    public static double dmsToDecimal(String dms) {
        return CommonUtils.parseDegreeMinuteSecond(dms);
    }

    /**
     * mode 1: "D°M′", mode 2: "D°M′S″"; "" when the text is not a number.
     */
    public static String decimalToDms(String decimal, int mode) {
        return CommonUtils.toDegreeMinuteSecond(decimal, mode);
    }
}
