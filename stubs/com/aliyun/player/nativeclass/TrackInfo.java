// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.TrackInfo (not served): a
// stream (definition) of a video, by index.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private final int index;

    public TrackInfo(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
