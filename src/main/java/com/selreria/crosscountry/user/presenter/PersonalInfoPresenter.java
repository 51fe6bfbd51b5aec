/*
 * Loads the signed-in user's profile and sends single-field edits back to the server. Each setter
 * skips unchanged values, then posts a new PersonalInfo holding only the changed field, so the
 * server gets a partial update. Most setters also write the new value into the cached
 * personalInfo, which must already be loaded, since the setters read it directly. Avatar photos
 * are uploaded through an Rx chain.
 */
package com.selreria.crosscountry.user.presenter;

import cn.addapp.pickers.entity.ItemBean;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.bean.request.UserInfoReq;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.PersonalInfoCallback;
import app.user.callback.AvatarUpdateCallback;
import app.user.callback.AvatarUploadSubscriber;
import user.view.PersonalInfoView;
import app.comment.ApiRequests;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.joda.time.DateTime;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoView> {

    public PersonalInfo personalInfo;
    public DateTime tenYearsAgo;//10年前

    @Override
    public void init() {
        // Computed once in init, ten years before the current time, and left unchanged until init
        // runs again.
        tenYearsAgo = DateTime.now().minusYears(10);
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public void getData() {
        HttpPost.postJson(this,"http://api.service.example/v17/user/GetUserInfo", GsonUtils.toJson(new UserInfoReq(UserPrefs.getUserNameExtend())),new PersonalInfoCallback(this));
    }

    /**
     * bindToLifecycle ties the upload to mContext's lifecycle, and observeOn makes the subscriber
     * run on the Android main thread.
     */
    public void avatar(List<VideoInfo> photoList) {
        mView.setEditResult(true);
        ApiRequests.uploadVideoFiles(photoList)
                .compose(mContext.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvatarUploadSubscriber(this));
    }

    /**
     * Unlike the other setters, this leaves the cached nickName unchanged. A null cached nickName
     * never counts as a match, so the update is always sent in that case.
     */
    public void setNickName(String value) {
        if(personalInfo.nickName!=null&&personalInfo.nickName.equals(value)){
            return;
        }
        PersonalInfo info=new PersonalInfo();
        info.nickName=value;
        upgradeUserInfo(info);
    }

    /**
     * Sex is an int, so the equality check cannot hit null. The cached value is updated before the
     * request is sent.
     */
    public void sex(int sex) {
        if(personalInfo.sex==sex)
            return;
        PersonalInfo info=new PersonalInfo();
        info.sex=sex;
        personalInfo.sex=sex;
        upgradeUserInfo(info);
    }

    public void setBirthday(String birthday) {
        if(personalInfo.birthday!=null&&personalInfo.birthday.equals(birthday))
            return;
        personalInfo.birthday=birthday;
        PersonalInfo info=new PersonalInfo();
        info.birthday=birthday;
        upgradeUserInfo(info);
    }

    /**
     * No unchanged-value check: area IDs are always sent. Only the area names are cached locally.
     */
    public void area(ItemBean province, ItemBean city) {
        PersonalInfo info=new PersonalInfo();
        info.cityID=city.getAreaId();
        info.provinceID=province.getAreaId();
        personalInfo.city=city.getAreaName();
        personalInfo.province=province.getAreaName();
        upgradeUserInfo(info);
    }

    public void setPersonSign(String personSign) {
        if(personalInfo.personSign!=null&&personalInfo.personSign.equals(personSign))
            return;
        personalInfo.personSign=personSign;
        PersonalInfo info=new PersonalInfo();
        info.personSign=personSign;
        upgradeUserInfo(info);
    }

    public String personSign() {
        return personalInfo.personSign;
    }

    public String getNickName() {
        return personalInfo.nickName;
    }

    /**
     * 更新用户资料
     */
    public final void upgradeUserInfo(PersonalInfo info) {
        // The sent info goes to the callback too, so the response handler knows which field was
        // edited.
        HttpPost.postJson(this,"http://api.service.example/v17/user/EditUser", GsonUtils.toJson(info),new AvatarUpdateCallback(this,info));
    }

    public DateTime getTenYearsAgo() {
        return tenYearsAgo;
    }
}
