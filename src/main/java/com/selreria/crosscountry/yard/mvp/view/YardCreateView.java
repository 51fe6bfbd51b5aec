package com.selreria.crosscountry.yard.mvp.view;

import com.common.info.VideoInfo;

import common.mvp.BaseView;

import java.util.ArrayList;

/**
 * View of a yard-creation step with a media grid.
 */
public interface YardCreateView extends BaseView {

    void onMediaItemChanged(int index, VideoInfo videoInfo);

    void onMediaListUpdated(ArrayList<VideoInfo> medias);

    void onMediaItemRemoved(int index, VideoInfo item);
}
