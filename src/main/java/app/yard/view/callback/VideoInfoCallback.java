package app.yard.view.callback;

import com.common.info.VideoInfo;

import common.mvp.BaseView;

import java.util.ArrayList;

/**
 * View of a yard-creation step that shows a media grid; the step presenter reports list changes
 * through it.
 */
public interface VideoInfoCallback extends BaseView {

    void replaceVideo(int index, VideoInfo info);

    void setVideos(ArrayList<VideoInfo> videos);

    void insertVideo(int code, VideoInfo info);
}
