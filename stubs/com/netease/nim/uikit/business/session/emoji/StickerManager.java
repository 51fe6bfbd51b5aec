// Stand-in for the NIM UIKit: the sticker sets, one per folder under the "sticker" assets folder.
package com.netease.nim.uikit.business.session.emoji;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerManager {
    private static StickerManager instance;
    private final List<String> categories = new ArrayList<>();

    public static synchronized StickerManager getInstance() {
        if (instance == null) {
            instance = new StickerManager();
        }
        return instance;
    }

    /** (Re)reads the sticker sets from the assets. */
    public synchronized void init() {
        categories.clear();
        try {
            String[] names = NimUIKit.getContext().getAssets().list("sticker");
            if (names != null) {
                categories.addAll(Arrays.asList(names));
            }
        } catch (IOException e) {
            // no sticker sets
        }
    }
}
