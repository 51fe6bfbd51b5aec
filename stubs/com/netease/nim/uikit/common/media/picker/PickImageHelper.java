// Stand-in for the NIM UIKit: options of the image picker.
package com.netease.nim.uikit.common.media.picker;

public class PickImageHelper {

    public static class PickImageOption {
        public int titleResId;
        public boolean multiSelect = true;
        public int multiSelectMaxCount = 9;
        public boolean crop = false;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
        public String outputPath;
    }
}
