/*
 * Fetches a user's profile and whether the current user follows them, and changes that follow
 * state, for a PersonalInfoUpdateView. Each method posts JSON, and the reply goes to a callback
 * built with this presenter. init must run before getUserInfo, which reuses the UserInfoReq it
 * creates.
 */
package com.selreria.crosscountry.user.presenter;

import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.UserInfoReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.PublishInfoCallback;
import app.user.callback.UserPublishBooleanCallback;
import app.user.callback.UserPublishFlagCallback;
import user.view.PersonalInfoUpdateView;

public class UserPublishPresenter extends BasePresenter<PersonalInfoUpdateView> {

    public PersonalInfo personalInfo;
    public UserInfoReq userInfoReq;

    @Override
    public void init() {
        userInfoReq = new UserInfoReq();
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    //检查关注状态
    public void IsLike(int likeUserID){
        FansLikeReq likeReq=new FansLikeReq();
        likeReq.setLikeUserID(likeUserID);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Fans/Exists", GsonUtils.toJson(likeReq), new UserPublishBooleanCallback(this));
    }

    //关注 & 取消关注
    public void isLike(FansLikeReq like){
        HttpPost.postJson(this, "https://api.offroad.example/v17/Fans/Like", GsonUtils.toJson(like), new UserPublishFlagCallback(this));
    }

    public void getUserInfo(int ouid) {
        // Overwrites ouid on the shared request, so each call asks for the user it was given.
        userInfoReq.ouid = ouid;
        HttpPost.postJson(this, "https://api.offroad.example/v17/user/GetUserInfo", GsonUtils.toJson(userInfoReq), new PublishInfoCallback(this));
    }
}
