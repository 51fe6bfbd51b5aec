// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.MediaInfo (not served): the
// tracks of a video.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
