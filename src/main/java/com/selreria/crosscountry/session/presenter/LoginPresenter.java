/*
 * Handles login by password, by SMS code, or through QQ or another third-party platform. Request
 * objects persist between calls. loginInfo is built from the intent or from setValidateInfo and is
 * used by doLogin. mCodeInfo is filled by getCaptcha and reused by captchaLogin, which also copies
 * the third-party fields from validateInfo when they are present. Each request is posted as JSON
 * with its reply going to a callback class that gets this presenter. doNimLogin then stores the
 * account data in UserPrefs, queries the garage state, starts the IM login and notifies the view.
 */
package com.selreria.crosscountry.session.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.NeteaseCloutInfo;
import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.selreria.crosscountry.bean.request.RequestLoginInfo;
import com.selreria.crosscountry.bean.request.RequestMobileCodeInfo;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.CommonUtils;
import app.comment.Md5Util;
import app.login.callback.LoginPasswordCallback;
import app.login.callback.OauthLoginCallback;
import app.login.callback.OauthLoginListener;
import app.login.callback.LoginSendCodeCallback;
import app.login.callback.AccountLoginCallback;
import app.login.callback.GarageAddCallback;
import session.ui.contract.LoginView;
import app.chat.kit.util.NetworkUtils;

/**
 * desc   : 登录页面逻辑
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Built in initData and replaced in setValidateInfo. doLogin, isFromOauth and isOauthQQ read
     * it, so initData must run before any of them.
     */
    public RequestLoginInfo loginInfo;
    /**
     * Shared by getCaptcha and captchaLogin, so the login request carries the phone the code was
     * sent to.
     */
    public RequestMobileCodeInfo mCodeInfo;
    public OauthValidateInfo validateInfo;
    public Activity activity;

    public void initData(Intent intent, Activity activity) {
        this.activity = activity;
        // getParcelableExtra returns null when the extra is absent, and that null is passed on to
        // RequestLoginInfo.
        OauthValidateInfo validateParam = intent.getParcelableExtra("INTENT_KEY_OAUTH_VALIDATE_PARAM");
        loginInfo = new RequestLoginInfo(validateParam);
    }

    /**
     * 第三方登录校验
     *
     * @param info 参数
     */
    public final void doOauthChecker(OauthValidateInfo info) {
        String json = GsonUtils.toJson3(info);
        // The callback receives the info object itself as well as its JSON form.
        HttpPost.postJson(this, "http://api.service.example/v17/User/UnionValidate", json, new OauthLoginCallback(this, info));
    }

    /**
     * Doc:查询是否首次添加车库
     */
    private void addGarageDialog() {
        String json = GsonUtils.toJson3(new BaseRequest());
        // Unlike the other requests here, this one is posted without the presenter as the first
        // argument.
        HttpPost.postJson("http://api.service.example/v17/Garage/IsFirst", json, new GarageAddCallback(this));
    }

    /**
     * Doc:进行网易云登录
     *
     * @param netease 网易云对象
     */
    public final void doNimLogin(NeteaseCloutInfo netease) {
        // Saves all the account values from the server reply before the garage query and the IM
        // login start.
        UserPrefs.setUserNameExtend(netease.getUserNameExtend());
        UserPrefs.setAppToken(netease.getToken());
        UserPrefs.setUserId(netease.getId());
        UserPrefs.setNimToken(netease.getPasswordExtend());
        UserPrefs.setAccount(netease.getUserName());
        UserPrefs.setNickName(netease.getNickName());
        UserPrefs.setMobile(netease.getMobile());
        UserPrefs.setIsPresenter(netease.getIsPresenter());
        UserPrefs.setImToken(netease.getWildFireToken());
        UserPrefs.setImUserId(netease.getWildFireUserId());
        addGarageDialog();
        MyApplication.getInstance().loginNim();
        // The view may already be detached. Success is reported through onLoginFailed with true
        // and no message.
        if (mView != null) {
            mView.onLoginFailed(true, null);
        }
    }

    /**
     * 通过验证码登录
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    public void captchaLogin(String mobile, String code) {
        if (!CommonUtils.isMobileNumber(mobile)) {
            mView.onLoginResult(false, "手机号不正确");
            return;
        }

        // The code must be exactly six characters, so 12345 is rejected. code must not be null,
        // because its length is read before the empty check.
        if (code.length() != 6) {
            mView.onLoginResult(false, "验证码不正确");
            return;
        }
        // When no code was requested yet, the view is told through onLoginFailed and an empty
        // mCodeInfo is created. A second attempt then passes this check and sends the given mobile
        // and code.
        if (mCodeInfo == null) {
            mView.onLoginFailed(false, "验证码不正确");
            mCodeInfo = new RequestMobileCodeInfo();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.onLoginResult(false, "验证码不正确");
            return;
        }
        // Keeps the mobile the code was sent to; the mobile argument is used only when none was
        // stored.
        if (TextUtils.isEmpty(mCodeInfo.getMobile())) {
            mCodeInfo.setMobile(mobile);
        }
        mCodeInfo.setCode(code);
        // For a third-party login, copies that account's fields so a single request carries both
        // the phone code and the linked account.
        if (validateInfo != null) {
            mCodeInfo.imgUrl = validateInfo.imgUrl;
            mCodeInfo.unionID = validateInfo.unionID;
            mCodeInfo.openID = validateInfo.openID;
            mCodeInfo.type = validateInfo.type;
            mCodeInfo.nickName = validateInfo.nickName;
        }
        mCodeInfo.wildFireClientId = NetworkUtils.getInstance().getClientId();
        String json = GsonUtils.toJson3(mCodeInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/User/MobileLogin", json, new AccountLoginCallback(this));
    }

    /**
     * 用原有账号登录
     *
     * @param userName 用户名
     * @param password 密码
     */
    public void doLogin(String userName, String password) {
        if (TextUtils.isEmpty(userName)) {
            mView.onLoginCode(false, R.string.login_user_tag);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mView.onLoginCode(false, R.string.login_pwd_tag);
            return;
        }
        loginInfo.indentityID = UserPrefs.getDeviceId();
        loginInfo.setUserName(userName);
        // Two MD5 digests are made. One is of username plus password, trimmed and lowercased; the
        // other is of the lowercased username followed by the password as typed. For example, Bob
        // with Pw1 hashes bobpw1 and bobPw1.
        String hash = Md5Util.md5Lowercase((userName + password).trim().toLowerCase());
        loginInfo.setLowerPassword(hash);
        hash = Md5Util.md5Lowercase(userName.toLowerCase() + password);
        loginInfo.setPassword(hash);
        loginInfo.setWildFireClientId(NetworkUtils.getInstance().getClientId());
        String json = GsonUtils.toJson3(loginInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/user/login", json, new LoginPasswordCallback(this));
    }

    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    public void getCaptcha(String phone) {
        if (!CommonUtils.isMobileNumber(phone)) {
            mView.onLoginResult(false, "手机号不正确");
            return;
        }

        // Reuses any existing object so earlier fields stay, but setMobile below always replaces
        // the phone.
        if (mCodeInfo == null) {
            mCodeInfo = new RequestMobileCodeInfo(phone);
        }
        mCodeInfo.setMobile(phone);
        String json = GsonUtils.toJson3(mCodeInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/Sms/SendLoginCode", json, new LoginSendCodeCallback(this));
    }

    /**
     * 三方登录
     *
     * @param mediaType 平台
     */
    public void oauthLogin(final SHARE_MEDIA mediaType) {
        // QQ maps to 0 and every other platform maps to 1; isOauthQQ checks loginInfo for the same
        // value 0.
        final int type = mediaType == SHARE_MEDIA.QQ ? 0 : 1;
        // The platform's profile arrives later in OauthLoginListener, which also gets the numeric
        // type and the platform.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, mediaType, new OauthLoginListener(this, type, mediaType));

    }

    /**
     * 设置第三方登录校验信息
     *
     * @param validateInfo 对象
     */
    public void setValidateInfo(OauthValidateInfo validateInfo) {
        this.validateInfo = validateInfo;
        // Rebuilds loginInfo from the new info, which drops the identity and hashes doLogin set
        // earlier.
        loginInfo = new RequestLoginInfo(validateInfo);
    }

    /**
     * 判断是否第三方登录
     *
     * @return true or false
     */
    public boolean isFromOauth() {
        // A non-empty union ID is the only test used for a third-party login.
        return !TextUtils.isEmpty(loginInfo.getUnionID());
    }

    /**
     * 判断是否QQ第三方登录
     *
     * @return true or false
     */
    public boolean isOauthQQ() {
        return isFromOauth() && loginInfo.getType() == 0;
    }

    public OauthValidateInfo getValidateInfo() {
        return validateInfo;
    }
}
