/*
 * Holds a titled group of video records plus an int position, filled either field by field after
 * the empty constructor or all at once by the three-argument one.
 */
package app.model.feed;

import com.common.info.VideoInfo;

import java.util.ArrayList;

/**
 * 视频分组
 */

public class VideoGroup {
    public int position;
    public String title;
    public ArrayList<VideoInfo> videos;

    public VideoGroup() {
    }

    public VideoGroup(int position, String title, ArrayList<VideoInfo> videos) {
        this.position = position;
        this.title = title;
        this.videos = videos;
    }
}
