package com.selreria.crosscountry.media;

import android.app.Activity;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.event.MediaSelectorEvent;

import java.util.ArrayList;
import java.util.List;

import app.media.upload.MediaSelectorPresenter;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Image grid of the exercise create screen: hands the work to MediaSelectorPresenter (adapter,
 * selector buttons, uploads) and gives the screen and its presenter the image list.
 */
public class MediaHelper {
    private final MediaSelectorPresenter selector;

    public MediaHelper(Activity activity, int mode, MediaSelectorEvent.MediaState mediaState) {
        selector = new MediaSelectorPresenter(activity, mode, mediaState);
    }

    public void onCreate() {
        selector.register();
    }

    public void onDestroy() {
        selector.release();
    }

    /** Picked images replace the current ones and start uploading. */
    public void addMedia(ArrayList<VideoInfo> list) {
        selector.mergeVideos(list);
    }

    /** Images already on the server (editing an exercise). */
    public void setImageList(ArrayList<VideoInfo> list) {
        selector.addUploadedVideos(list);
    }

    public void setMaxCount(int maxCount) {
        selector.setMaxImages(maxCount);
    }

    public MultiTypeAdapter getAdapter() {
        return selector.getAdapter();
    }

    /** The list the adapter shows, for the drag callback. */
    public List<Object> getData() {
        return selector.getItems();
    }

    public boolean isUploadFinished() {
        return selector.isAllUploaded();
    }

    public boolean isImageListEmpty() {
        return selector.getPhotos().isEmpty();
    }

    public ArrayList<VideoInfo> getImageList() {
        return selector.getPhotos();
    }
}
