/*
 * Keeps the media list being described, the selected index and the selected item, and pushes the
 * selected item to the view. init() must run before init(Intent), because the latter adds to the
 * list that init() creates; the intent must carry a serialized VideoInfo list under the shown key.
 */
package com.selreria.crosscountry.media.presenter;

import android.content.Intent;

import com.common.info.VideoInfo;

import common.mvp.BasePresenter;
import app.media.callback.VideoInfoCallback;

import java.util.ArrayList;

public class MediaDescriptionPresenter extends BasePresenter<VideoInfoCallback>{
    public ArrayList<VideoInfo> mediaList;
    public VideoInfo currentMedia;
    public int currentPosition;

    @Override
    public void init() {
        mediaList = new ArrayList<>();
    }

    public void init(Intent intent){
        mediaList.addAll((ArrayList<VideoInfo>) intent.getSerializableExtra("image_switcher_list"));
        // The position defaults to 0 when the extra is missing and must be a valid index; for
        // example, a 3-item list with position 1 selects the second item.
        currentPosition = intent.getIntExtra("INTENT_KEY_SELECTED_POSITION", 0);
        if (mediaList != null && !mediaList.isEmpty()) {
            currentMedia = mediaList.get(currentPosition);
        }

        mView.onVideoInfo(currentMedia);
    }

    public void setCurrentMedia(VideoInfo media) {
        // currentMedia is updated before the view is told and currentPosition is left unchanged,
        // so later setDescription calls act on the newly selected item.
        currentMedia = media;
        mView.onVideoInfo(media);
    }

    public void setDescription(String text) {
        if (currentMedia != null) {
            currentMedia.setDescription(text);
        }
    }

    public ArrayList<VideoInfo> getMediaList() {
        return mediaList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
