/*
 * Wraps a VideoInfo; the static factory produces the same result as calling the constructor.
 */
package app.model;

import androidx.annotation.NonNull;

import com.common.info.VideoInfo;

public class VideoInfoHolder {

  public VideoInfo video;

  public VideoInfoHolder(VideoInfo video) {
    this.video = video;
  }


  /**
   * Creates a new holder on every call, so the result is never null even when info is null.
   */
  @NonNull
  public static VideoInfoHolder fromVideoInfo(VideoInfo info) {

    return new VideoInfoHolder(info);
  }
}
