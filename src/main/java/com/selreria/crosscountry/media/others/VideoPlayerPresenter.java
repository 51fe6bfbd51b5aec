/*
 * Sends playback-related requests for one video: getPlayVideoInfo posts the video's file name to
 * ask for play authorization, and the two private methods post see-count updates. Each request
 * object is serialized to JSON and handed to HttpPost together with this presenter and a callback
 * built around it, so results arrive through those callbacks rather than as return values. info
 * must be set through setInfo before getPlayVideoInfo, which dereferences it without a check.
 */
package com.selreria.crosscountry.media.others;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.RequestVideoPlayerAuthor;
import com.selreria.crosscountry.bean.request.VideoLookNumRequest;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.vod.player.PlayerAuthListener;
import app.vod.player.PlayerAuthCallback;
import app.vod.player.EmptyAuthCallback;
import app.vod.player.EmptyAuthCallbackAlt;

public class VideoPlayerPresenter extends BasePresenter<PlayerAuthListener> {

    public VideoInfo info;
    public String diaryID;

    public void getPlayVideoInfo() {
        RequestVideoPlayerAuthor request = new RequestVideoPlayerAuthor();
        request.setVideoID(info.getFileName());
        HttpPost.postJson(this, "https://api.app.example/v17/Video/GetPlayAuth", GsonUtils.toJson3(request), new PlayerAuthCallback(this));
    }

    private void videoDiaryLookNum(int userId, int diaryID) {
        VideoLookNumRequest request = new VideoLookNumRequest();
        request.setId(userId);
        request.setToken(UserPrefs.getAppToken());
        // The diary id is written straight to the request field, while the user id goes through
        // setId.
        request.diaryID = diaryID;
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/UpdateDiaryResourceSeeCount", GsonUtils.toJson3(request), new EmptyAuthCallbackAlt(this));
    }

    private void videoLookNum() {
        // Nothing is sent when diaryID is null or empty, since TextUtils.isEmpty covers both
        // cases.
        if (TextUtils.isEmpty(diaryID)) {
            return;
        }

        VideoLookNumRequest request = new VideoLookNumRequest();
        // A missing info or an id of 0 also skips the request, so zero counts as no id.
        if (info != null && info.getId() != 0) {
            request.setId(info.getId());
            request.setToken(UserPrefs.getAppToken());
            HttpPost.postJson(this, "https://api.app.example/v17/Travels/UpdateResourceSeeCount", GsonUtils.toJson3(request), new EmptyAuthCallback(this));
        }
    }

    public VideoInfo getInfo() { return info; }

    public void setInfo(VideoInfo info) { this.info = info; }

    public void setDiaryID(String id) {
        diaryID = id;
        if (info != null) {
            info.getId();
        }
    }
}
