// Stand-in for the NIM UIKit: kinds of files the UIKit writes, each with its folder.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_TEMP("nim/temp/"),
    TYPE_IMAGE("nim/image/"),
    TYPE_THUMB_IMAGE("nim/thumb/");

    private final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }

    public String getStoragePath() {
        return folder;
    }
}
