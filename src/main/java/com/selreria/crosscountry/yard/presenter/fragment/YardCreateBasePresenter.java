/*
 * Keeps two lists for a media picker: items, which feeds the adapter with VideoInfo entries
 * followed by one placeholder string, and selectVideoInfoList, which holds only the chosen
 * VideoInfo objects. The setters rebuild items and then push the new list to the view.
 * refreshMediaData updates an entry in place as its upload progresses, and isMediaUploading checks
 * the selection's upload flags. init must run first, because every method dereferences both lists.
 */
package com.selreria.crosscountry.yard.presenter.fragment;

import com.common.info.VideoInfo;

import common.mvp.BasePresenter;
import app.comment.VideoListUtil;
import app.yard.view.callback.VideoInfoCallback;

import java.util.ArrayList;

import me.drakeet.multitype.Items;

public class YardCreateBasePresenter<V extends VideoInfoCallback> extends BasePresenter<V> {
    public Items items;
    public ArrayList<VideoInfo> selectVideoInfoList;

    public Items getItems() {
        return items;
    }

    public ArrayList<VideoInfo> getSelectVideoInfoList() {
        return selectVideoInfoList;
    }

    /**
     * 设置照片列表
     */
    public void setImageList(ArrayList<VideoInfo> imageList) {
        items.clear();
        // The merge runs before selectVideoInfoList is cleared, so it still sees the previous
        // selection.
        VideoListUtil.mergeVideoLists(selectVideoInfoList, imageList);
        //copy
        selectVideoInfoList.clear();
        if (imageList != null) {
            for (VideoInfo videoInfo : imageList) {
                //增加需要输入文字描述的属性
                videoInfo.setNeedDesc(true);
            }
        }
        // With a null list, both lists end up empty apart from the placeholder, and null is still
        // passed to the view.
        if (imageList != null) {
            selectVideoInfoList.addAll(imageList);
            items.addAll(imageList);
        }
        //增加选择图片的占位符
        items.add("\u62cd\u7167");
        mView.setVideos(imageList);
    }

    /**
     * 设置视频列表
     */
    public void setList(ArrayList<VideoInfo> videos) {
        // Unlike setImageList, this leaves selectVideoInfoList untouched.
        items.clear();
        if (videos != null) {
            items.addAll(videos);
        }

        //增加选择图片的占位符
        items.add("\u62cd\u7167");

        mView.setVideos(videos);
    }

    /**
     * 删除图片 UI
     */
    public void removeImage(int position) {
        // position must index a VideoInfo entry, not the placeholder string, or the cast fails.
        VideoInfo removeVideo = (VideoInfo) items.remove(position);
        selectVideoInfoList.remove(removeVideo);
        mView.insertVideo(position, removeVideo);
    }

    @Override
    public void init() {
        items = new Items();
        selectVideoInfoList = new ArrayList<>();

        items.add("\u62cd\u7167");
        items.addAll(selectVideoInfoList);
    }

    /**
     * Returns true as soon as any selected item has an upload flag other than 1. An empty
     * selection returns false.
     */
    public boolean isMediaUploading() {
        for (VideoInfo videoInfo : selectVideoInfoList) {
            if (videoInfo.getUploadFlag() != 1) {
                return true;
            }
        }
        return false;
    }

    public void refreshMediaData(VideoInfo videoInfo) {
        // Items are matched by local path, and the first match wins. If nothing matches, index
        // stays -1 and nothing is updated.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof VideoInfo) {
                VideoInfo itemVideoInfo = (VideoInfo) object;
                if (itemVideoInfo.getLocalPath().equals(videoInfo.getLocalPath())) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) return;

        // The fields are copied onto the existing object. setImageList put that same instance in
        // selectVideoInfoList, so both lists see the update.
        VideoInfo itemVideoInfo = (VideoInfo) items.get(index);
        itemVideoInfo.setProgress(videoInfo.getProgress());
        itemVideoInfo.setImgWidth(videoInfo.getImgWidth());
        itemVideoInfo.setImgHeight(videoInfo.getImgHeight());
        itemVideoInfo.setUploadFlag(videoInfo.getUploadFlag());
        itemVideoInfo.setFileName(videoInfo.getFileName());
        itemVideoInfo.setThumFileName(videoInfo.getThumFileName());
        //只是替换
        mView.replaceVideo(index, itemVideoInfo);
    }

    /**
     * Appends to the current selection without clearing it, and does not rebuild items.
     */
    public void setSelectVideoInfoList(ArrayList<VideoInfo> mSelectVideoInfoList) {
        if (mSelectVideoInfoList != null) {
            selectVideoInfoList.addAll(mSelectVideoInfoList);
        }
    }
}
