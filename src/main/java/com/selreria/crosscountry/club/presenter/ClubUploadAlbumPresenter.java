/*
 * Marks picked media as needing a description and posts a new travels entry. The two methods keep
 * no state and do not depend on each other.
 */
package com.selreria.crosscountry.club.presenter;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.callbacks.ClubUploadAlbumCallback;
import app.club.view.ClubSettingView;

import java.util.List;

public class ClubUploadAlbumPresenter extends BasePresenter<ClubSettingView> {


    public void setNeedDesc(List<VideoInfo> images) {
        // Null or empty input does nothing, and each item is changed in place.
        if (images != null) {
            if (!images.isEmpty()) {
                for (VideoInfo typeModelBaseTools : images) {
                    typeModelBaseTools.setNeedDesc(true);
                }
            }
        }
    }

    public void create(TravelsCreateReq travelsCreateReq) {
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Travels/Add", GsonUtils.toJson3(travelsCreateReq), new ClubUploadAlbumCallback(this));
    }
}
