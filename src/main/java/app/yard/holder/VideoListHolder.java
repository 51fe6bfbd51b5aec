/*
 * Pairs a video list with a title. The constructor stores the caller's list reference, so later
 * changes to that list show through.
 */
package app.yard.holder;

import com.common.info.VideoInfo;

import java.util.List;

public class VideoListHolder {

    public List<VideoInfo> videos;
    public String title;

    public VideoListHolder(List<VideoInfo> videos, String title) {
        this.videos = videos;
        this.title = title;
    }
}
