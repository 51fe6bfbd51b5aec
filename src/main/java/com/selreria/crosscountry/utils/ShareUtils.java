package com.selreria.crosscountry.utils;

/**
 * Share target checks.
 */
public class ShareUtils {

    public static boolean isSinaInstalled() {
        return InstalledAppChecker.isWeiboInstalled();
    }
}
