/*
 * Groups a video with an index and a count. All three are public, mutable fields set together by
 * the one constructor.
 */
package app.exercise.model;

import com.common.info.VideoInfo;

public class VideoHolder {
    public int index;

    //视频对象
    public VideoInfo video;

    public int count;

    public VideoHolder(int index, VideoInfo video, int count) {
        this.index = index;
        this.video = video;
        this.count = count;
    }

}
