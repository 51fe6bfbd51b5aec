/*
 * Contract through which a view receives a loaded VideoInfo.
 */
package app.media.callback;

import com.common.info.VideoInfo;

import common.mvp.BaseView;

public interface VideoInfoCallback extends BaseView {
    void onVideoInfo(VideoInfo info);
}
