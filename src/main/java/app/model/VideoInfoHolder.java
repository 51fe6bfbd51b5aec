package app.model;

import b.b.H;

import com.common.info.VideoInfo;

public class VideoInfoHolder {

  public VideoInfo video;

  public VideoInfoHolder(VideoInfo video) {
    this.video = video;
  }


  @H
  public static VideoInfoHolder fromVideoInfo(VideoInfo info) {

    return new VideoInfoHolder(info);
  }
}
