/*
 * Handles the last step of activity creation or editing: it validates the leader's name and phone
 * number, stores them in the request it was given, and sends that request to the server. init must
 * run first; it reads the request and the edit flag from the Intent and fills the view. save, when
 * creating, also updates the shared draft held by ExerciseCreateActivity before posting. The cache
 * methods write the serialized request to UserCache, or clear it.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.view.ExerciseCreateLeaderView;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.http.HttpClient;
import com.http.JsonUtil;
import common.mvp.BasePresenter;
import com.netease.nim.demo.config.preference.UserCache;

public class ExerciseCreateLeaderPresenter extends BasePresenter<ExerciseCreateLeaderView> {

   private ExerciseCreateReq req;
    boolean isEditState;
    /**
     * If the extra is missing, req stays null and save stops quietly after the name checks.
     */
    public void init(Intent intent){
        req = (ExerciseCreateReq)intent.getSerializableExtra("create_exercise_info");
        isEditState = intent.getBooleanExtra("INTENT_KEY_IS_EXERCISE_EDIT",false);
        mView.fillInitiator(req);
    }



    /**
     * Every failed check shows a message and dismisses the loading dialog the caller opened, so
     * the dialog never stays up. The trimmed name is stored before the phone number is checked, so
     * an invalid number still leaves the new name in req.
     */
    public void save(String nickName,String mobile){
        if(TextUtils.isEmpty(nickName)){
            ToastUtil.showMessage("请输入领队名称");
            mView.dismissLoadingDialog();
            return;
        }
        if(TextUtils.isEmpty(nickName.trim())){
            ToastUtil.showMessage("请输入领队名称");
            mView.dismissLoadingDialog();
            return;
        }
        if(!DensityUtils.hasNoSpecialChars(nickName.trim())){
            ToastUtil.showMessage("领队名称不支持特殊符号和表情");
            mView.dismissLoadingDialog();
            return;
        }
        if(req == null){
            mView.dismissLoadingDialog();
            return;
        }
        req.initiatorName = nickName.trim();
        if(TextUtils.isEmpty(mobile)){
            ToastUtil.showMessage("手机号码不能为空");
            mView.dismissLoadingDialog();
            return;
        }
        if(!DensityUtils.isPhoneValid(mobile)){
            ToastUtil.showMessage("请输入正确手机号");
            mView.dismissLoadingDialog();
            return;
        }
        req.initiatorPhone = mobile;

        // Only new activities update the draft in ExerciseCreateActivity.draftInfo with the
        // serialized request and a timestamp; edits leave the draft unchanged.
        if(!isEditState){
            //如果不是编辑活动，就保存创建活动的缓存
            ExerciseCreateActivity.draftInfo.req = JsonUtil.toJson(req);
            ExerciseCreateActivity.draftInfo.updataTime = System.currentTimeMillis();
            ExerciseCreateActivity.draftInfo.update();
        }

        // The request is posted as JSON to the update endpoint in edit mode and to the add
        // endpoint otherwise, and ExerciseSaveCallback handles the reply.
        req.resetToken();
        HttpClient.post(isEditState ? "https://api.outdoor.example/v10/Activity/Update"
                : "https://api.outdoor.example/v10/Activity/Add", JsonUtil.toJson(req), new ExerciseSaveCallback(this));
    }


    /**
     * Writes the cache only when req has content and a user id of 0 or more.
     */
    public void saveExerciseCache() {
        if (!isReqEmpty(req) && req.getUserID()>= 0){
            UserCache.saveExerciseCache(JsonUtil.toJson(req));
        }

    }

    /**
     * Clearing writes an empty string in place of the cached JSON.
     */
    public void clearExerciseCache() {
        UserCache.saveExerciseCache("");
    }


    /**
     * True for null, or when all listed text fields are empty and the coordinates and area ids are
     * 0 or less.
     */
    private boolean isReqEmpty(ExerciseCreateReq req){
        return req == null ||
                (TextUtils.isEmpty(req.address) &&
                        TextUtils.isEmpty(req.endTime) &&
                        TextUtils.isEmpty(req.startTime) &&
                        TextUtils.isEmpty(req.activityDescripition) &&
                        TextUtils.isEmpty(req.activityName) &&
                        TextUtils.isEmpty(req.costAmount) &&
                        TextUtils.isEmpty(req.countryID) &&
                        TextUtils.isEmpty(req.imgUrl) &&
                        TextUtils.isEmpty(req.initiatorName) &&
                        TextUtils.isEmpty(req.initiatorPhone) &&
                        TextUtils.isEmpty(String.valueOf(req.limitCount)) &&
                        TextUtils.isEmpty(req.scheduling) &&
                        TextUtils.isEmpty(req.setAddress) &&
                        req.lat<=0 &&
                        req.lng<=0  &&
                        req.provinceID <= 0 &&
                        req.cityID <=0 &&
                        req.regionID <=0);
    }

    /**
     * 判断是否是编辑活动，true是，false不是
     */
    public boolean isEditState() {
        return isEditState;
    }
}
