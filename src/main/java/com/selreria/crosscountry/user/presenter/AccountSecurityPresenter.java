/*
 * Drives the account security screen. It holds the user's mobile number from the launching Intent
 * and the bound-platform status, and starts a third-party authorization through the Umeng share
 * SDK. It also posts bind, unbind and status requests, whose results go to callbacks that receive
 * this presenter. Platforms are sent to the server as a bindType of 0 for QQ and 1 for any other
 * SHARE_MEDIA value.
 */
package com.selreria.crosscountry.user.presenter;

import android.content.Intent;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.UserOauthRes;
import com.selreria.crosscountry.bean.request.OauthUnbindReq;
import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.mvp.BasePresenter;
import app.log.AppLog;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.AccountSecurityBindCallback;
import app.user.callback.AccountSecurityUnbindCallback;
import app.user.callback.AccountSecurityOauthCallback;
import app.user.callback.OauthAuthListener;
import user.view.UserOauthView;

//账号安全
public class AccountSecurityPresenter extends BasePresenter<UserOauthView> {

    public String mobile;
    public UserOauthRes oauth;

    public void init(Intent intent) {
        mobile = intent.getStringExtra("user_mobile");
    }


    public void oauthLogin(SHARE_MEDIA shareMedia) {
        // QQ maps to 0; every other platform, such as WEIXIN, maps to 1.
        int bindType = shareMedia == SHARE_MEDIA.QQ ? 0 : 1;

        UMShareAPI.get(mContext).doOauthVerify(mContext, shareMedia, new OauthAuthListener(AccountSecurityPresenter.this, bindType));
    }

    public void setMobile(String userMobile) {
        this.mobile = userMobile;
    }

    public String getMobile() {
        return mobile;
    }

    public UserOauthRes getOauth() {
        return oauth;
    }

    public void setOauth(UserOauthRes info) {
        this.oauth = info;
    }

    //    获取绑定的平台信息
    public void getOauthStatus() {
        HttpPost.postJson(this, "http://api.offroad.example/v17/User/GetUnionStatus", GsonUtils.toJson3(new BaseRequest()), new AccountSecurityOauthCallback(this));
    }



    public final void doOauthBind(OauthValidateInfo oauthValidateInfo) {
        // The caller's auth data is completed with the stored user id and app token before it is
        // serialized, so the object passed in is changed in place.
        oauthValidateInfo.userID = UserPrefs.getUserId();
        oauthValidateInfo.token = UserPrefs.getAppToken();
        AppLog.log(GsonUtils.toJson3(oauthValidateInfo));
        HttpPost.postJson(this, "http://api.offroad.example/v17/User/BoundUnionID", GsonUtils.toJson3(oauthValidateInfo), new AccountSecurityBindCallback(this));
    }

    public void doOauthUnbind(SHARE_MEDIA shareMedia) {
        int bindType = shareMedia == SHARE_MEDIA.QQ ? 0 : 1;
        HttpPost.postJson(this, "http://api.offroad.example/v17/User/UnboundUnionID", GsonUtils.toJson3(new OauthUnbindReq(bindType)), new AccountSecurityUnbindCallback(AccountSecurityPresenter.this));
    }
}
