/*
 * Uploads one video, passed in by intent, as a special display for a place. initData reads the
 * place id and VideoInfo and must run before doUploadYardMoment. doUploadYardMoment posts the
 * video with the stored user id and token to UploadVideoSubscriber. setUploadSuccess and
 * setUploadError record the outcome and replace mVideoInfo. onDestroy hands whichever VideoInfo is
 * current to CommonUtils.deleteCroppedFile.
 */
package com.selreria.crosscountry.yard.presenter;

import android.content.Intent;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.RequestAddYardMomentInfo;

import common.mvp.BasePresenter;
import app.comment.CommonUtils;
import app.yard.callback.UploadVideoSubscriber;
import app.yard.view.YardQueryView;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class YardUploadVideoPresenter extends BasePresenter<YardQueryView> {
    public VideoInfo mVideoInfo;
    public boolean isUploadSuccess;
    public int placeID;

    @Override
    public void init() {
        super.init();
        isUploadSuccess = false;
    }

    public void doUploadYardMoment(String mTitle) {
        // The title overwrites the video's description before the video is wrapped in a
        // one-element resource list.
        mVideoInfo.setDescription(mTitle);
        List<VideoInfo> videoList = new ArrayList<>();
        videoList.add(mVideoInfo);
        RequestAddYardMomentInfo requestAddYardMomentInfo = new RequestAddYardMomentInfo();
        requestAddYardMomentInfo.setPlaceID(placeID);
        requestAddYardMomentInfo.setUserID(UserPrefs.getUserId());
        requestAddYardMomentInfo.setListResource(videoList);
        requestAddYardMomentInfo.setToken(UserPrefs.getToken());

        String post = GsonUtils.toJson3(requestAddYardMomentInfo);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/AddSpecialDisplay", post, new UploadVideoSubscriber(this));
    }


    public void initData(Intent intent) {
        // The place id is 0 when the extra is missing.
        placeID = intent.getIntExtra("yard_id_key", 0);
        mVideoInfo = (VideoInfo) intent.getSerializableExtra("image_switcher_list");
    }

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public void setUploadSuccess(VideoInfo videoInfo) {
        isUploadSuccess = true;
        mVideoInfo = videoInfo;
    }

    public void setUploadError(VideoInfo videoInfo) {
        isUploadSuccess = false;
        mVideoInfo = videoInfo;
    }

    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, on the latest VideoInfo, including one replaced by an
        // upload result.
        CommonUtils.deleteCroppedFile(mVideoInfo);
    }
}
