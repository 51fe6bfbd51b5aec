/*
 * Carries one VideoInfo reference in a public, mutable field.
 */
package app.model;

import com.common.info.VideoInfo;

public class VideoHolder {

  public VideoInfo video;

  public VideoHolder(VideoInfo video) {
    this.video = video;
  }

}
