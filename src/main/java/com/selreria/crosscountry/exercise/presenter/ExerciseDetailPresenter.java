/*
 * Backs the exercise detail screen. init resolves the exercise id from the launching Intent, and
 * initExerciseDetails requests the details. Each action (join, follow, status change, comment,
 * removing a travel entry) builds a request object and posts it as JSON, with a callback that
 * receives this presenter. Most actions take the id from detailsRes, so they depend on details
 * having been stored there first; createComment uses exerciseId instead. parseJson turns a JSON
 * list of text and image items into display rows and refills mVideoInfos as it goes.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.bean.request.ExerciseCommentCreateReq;
import com.selreria.crosscountry.bean.request.ExerciseDetailsReq;
import com.selreria.crosscountry.bean.request.ExerciseFollowReq;
import com.selreria.crosscountry.bean.request.ExerciseJoinReq;
import com.selreria.crosscountry.bean.request.ExerciseStatusUpdateReq;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.bean.request.TravelsDetailsReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.ExerciseDetailCallback;
import app.exercise.callback.FollowCallback;
import app.exercise.callback.UnfollowCallback;
import app.exercise.callback.StatusChangeCallback;
import app.exercise.callback.ExerciseInputTypeToken;
import app.exercise.callback.OperationCallback;
import app.exercise.callback.CommentCallback;
import app.exercise.callback2.ExerciseDetailsView;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDetailPresenter extends BasePresenter<ExerciseDetailsView> {

    public ExerciseDetailsRes detailsRes;

    public  int exerciseId;
    public  final int COMMENT = 0;
    public  final int ALBUM = 1;
    public  final int TIMEBASE = 2;
    public List<VideoInfo> mVideoInfos = new ArrayList<>();

    public void init(Intent intent) {
        // A missing extra gives -1, which triggers the fallback to the data URI's id query
        // parameter. If that parameter is absent or not a number, Integer.parseInt throws
        // NumberFormatException, which is caught, so the id stays -1.
        exerciseId = intent.getIntExtra("exerciseId", -1);
        if (exerciseId == -1) {
            Uri data = intent.getData();
            if (data != null) {
                String sid = data.getQueryParameter("id");
                try {
                    exerciseId = Integer.parseInt(sid);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void initExerciseDetails() {
        // Uses exerciseId as set by init, so init must run first.
        ExerciseDetailsReq req = new ExerciseDetailsReq(exerciseId);
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/GetDetails", GsonUtils.toJson3(req), new ExerciseDetailCallback(this));
    }

    public void joinExercise() {
        if (detailsRes != null) {
            ExerciseJoinReq req = new ExerciseJoinReq(detailsRes.getExerciseId());
            req.setDisabled("0");
            HttpPost.postJson(this, "https://api.app.example/v17/Activity/JoinActivity", GsonUtils.toJson3(req), new UnfollowCallback(this));
        }
    }

    /*关注*/
    public void followExercise() {
        if (detailsRes != null) {
            ExerciseFollowReq req = new ExerciseFollowReq(detailsRes.getExerciseId());
            // Both lines evaluate isUserFollow against the old status, so they agree. From status
            // 0, disabled is sent as 1 and the local status becomes 1; from 1, both become 0. The
            // local status flips before the request is sent, without waiting for the response.
            req.setDisabled(!isUserFollow() ? 1 : 0);
            detailsRes.setFollowStatus(!isUserFollow() ? 1 : 0);
            HttpPost.postJson(this, "https://api.app.example/v17/Activity/AddFollow", GsonUtils.toJson3(req), new FollowCallback(this));
        }
    }

    public ExerciseDetailsRes getDetailsRes() {
        return detailsRes;
    }

    /*实体类转换*/
    public List<Object> parseJson(String json) {
        mVideoInfos.clear();
        List<Object> objectList = new ArrayList<>();
        List<InputTypeBean> inputTypeList = GsonUtils.fromJson2(json, new ExerciseInputTypeToken(this).getType());
        int size = inputTypeList.size();
        // Only a leading text item with a non-empty title gets the newline prefix; a leading image
        // is left untouched.
        if (size > 0 && (!inputTypeList.get(0).isImg()) && !TextUtils.isEmpty(inputTypeList.get(0).title)) {
            inputTypeList.get(0).title = "\n" + inputTypeList.get(0).title;
        }
        int startIndex = 0;
        InputTypeBean bean;
        ListBeanContainer<InputTypeBean> listBeanContainer;
        // Each image closes the run of text items before it into one ListBeanContainer, then adds
        // itself. Example: [text A, text B, image X with empty locImg, text C, image Y with locImg
        // set] gives [container(A,B), VideoInfo for X, container(C), Y], and X's VideoInfo also
        // goes into mVideoInfos. Adjacent images create no empty container, because i > startIndex
        // fails.
        for (int i = 0; i < size; i++) {
            bean = inputTypeList.get(i);
            if (bean.isImg()) {
                if (i > startIndex) {
                    listBeanContainer = new ListBeanContainer<>();
                    // subList is a view backed by inputTypeList, not a copy, so the containers
                    // share the parsed beans.
                    listBeanContainer.mList = inputTypeList.subList(startIndex, i);
                    objectList.add(listBeanContainer);
                }
                if (TextUtils.isEmpty(bean.locImg)) {
                    VideoInfo v = new VideoInfo(1, bean.img);
                    mVideoInfos.add(v);
                    objectList.add(v);
                } else {
                    objectList.add(bean);
                }
                startIndex = i + 1;
            }
        }
        // Text items after the last image form a final container, and only that container's last
        // title gets a trailing newline. An empty input adds nothing and returns an empty list.
        if (startIndex < size) {
            listBeanContainer = new ListBeanContainer<>();
            List<InputTypeBean> mList = inputTypeList.subList(startIndex, size);
            InputTypeBean bean1 = mList.get(mList.size() - 1);
            bean1.title += "\n";
            listBeanContainer.mList = mList;
            objectList.add(listBeanContainer);
        }
        return objectList;
    }


    /*判断用户是否关注*/
    public boolean isUserFollow() {
        return detailsRes != null && detailsRes.getFollowStatus() == 1;
    }


    public String[] getUrls() {
        // Splits the comma-separated image URLs, so "a,b" gives two entries; a null or empty value
        // returns null rather than an empty array.
        if (!TextUtils.isEmpty(detailsRes.getImgUrl())) {
            return detailsRes.getImgUrl().split(",");
        }
        return null;
    }

    /*更新活动状态*/
    public void updateExerciseStatus(final int status) {
        if (detailsRes != null) {
            ExerciseStatusUpdateReq req = new ExerciseStatusUpdateReq(detailsRes.getExerciseId());
            req.setStatus(status);
            HttpPost.postJson(this, "https://api.app.example/v17/Activity/UpdateStatus", GsonUtils.toJson3(req), new StatusChangeCallback(this, status));
        }
    }

    /*提交评价*/
    public void createComment(final String content) {
        ExerciseCommentCreateReq req = new ExerciseCommentCreateReq();
        // Keyed by exerciseId rather than detailsRes, so a comment can be posted before details
        // load; the content also goes to CommentCallback.
        req.setActivityID(exerciseId);
        req.setContent(content);
        HttpPost.postJson(this, "https://api.app.example/v17/Activitycomment/AddComment", GsonUtils.toJson3(req), new CommentCallback(this, content));
    }

    public void removeFromExercise(final int travelsID, final int position) {
        TravelsDetailsReq req = new TravelsDetailsReq();
        req.setTravelsID(travelsID);
        // Reads the id from detailsRes directly, so it relies on details being loaded. travelsID
        // and the list position are passed on to OperationCallback.
        req.setActivityID(detailsRes.getExerciseId());
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/RemoveTravels", GsonUtils.toJson3(req), new OperationCallback(this, travelsID, position));
    }

    public boolean isUserThumbUp() {
        return detailsRes != null && detailsRes.getPraiseStatus() == 1;
    }

    public int getExerciseId() {
        return exerciseId;
    }


}
