// Stand-in for the NIM UIKit: local attachment files.
package com.netease.nim.uikit.common.util.file;

import java.io.File;

public class AttachmentStore {

    /** Deletes the file at path; false when there was none or it could not be deleted. */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File f = new File(path);
        return f.exists() && f.delete();
    }
}
