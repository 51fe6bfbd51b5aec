// Stand-in for the NIM UIKit: file name helpers.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /** The text after the last '.' of the name, or "" when there is none. */
    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }
}
