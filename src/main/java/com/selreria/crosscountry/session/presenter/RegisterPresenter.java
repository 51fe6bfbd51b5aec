/*
 * Runs phone registration, optionally for a third-party account passed in the starting intent.
 * init builds registerInfo from that account and passes any nickname and avatar URL to the view.
 * getCaptcha requests an SMS code and keeps the phone in codeInfo, and validateCaptcha sends that
 * phone with the entered code. doRegister checks the form and submits registerInfo. doNimLogin
 * stores the extended user name and logs in to NetEase IM, and each result goes to a callback
 * class that holds this presenter.
 */
package com.selreria.crosscountry.session.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.selreria.crosscountry.bean.NeteaseCloutInfo;
import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.selreria.crosscountry.bean.request.RequestMobileCodeInfo;
import com.selreria.crosscountry.bean.request.RequestRegisterInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.auth.LoginInfo;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.CommonUtils;
import app.login.callback.RegisterSendCodeCallback;
import app.login.callback.RegisterCodeVerifyCallback;
import app.login.callback.RegisterLoginCallback;
import app.login.callback.NimLoginCallback;
import session.ui.contract.RegisterView;
import app.chat.kit.util.NetworkUtils;

/**
 * desc   : 注册页面逻辑
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * Null when the intent carries no third-party data; even then it is passed to
     * RequestRegisterInfo.
     */
    public OauthValidateInfo validateInfo;
    /**
     * Created in init and read by isFromOauth, isOauthQQ and doRegister; doRegister reports an
     * error instead of posting while it is null.
     */
    public RequestRegisterInfo registerInfo;
    public RequestMobileCodeInfo codeInfo;

    public void init(Intent intent) {
        validateInfo = intent.getParcelableExtra("INTENT_KEY_OAUTH_VALIDATE_PARAM");
        registerInfo = new RequestRegisterInfo(validateInfo);
        String userName = registerInfo.getNickName();
        // Each value goes to the view only when it is non-empty: the nickname through
        // onRegisterError and the avatar URL through showMessage.
        if (!TextUtils.isEmpty(userName)) {
            mView.onRegisterError(userName);
        }
        if (!TextUtils.isEmpty(registerInfo.getImgUrl())) {
            mView.showMessage(registerInfo.getImgUrl());
        }
    }

    /**
     * isOauth
     */
    public boolean isFromOauth() {
        return !TextUtils.isEmpty(registerInfo.getUnionID());
    }

    /**
     * true: qq
     */
    public boolean isOauthQQ() {
        return isFromOauth() && registerInfo.getType() == 0;
    }

    public OauthValidateInfo getValidateInfo() {
        return validateInfo;
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    public void getCaptcha(String phone) {
        if (!CommonUtils.isMobileNumber(phone)) {
            mView.onRegisterResult(false, "手机号码输入有误");
            return;
        }

        // A new object is built on each request, so validateCaptcha always uses the last phone a
        // code was requested for.
        codeInfo = new RequestMobileCodeInfo(phone);
        String json = GsonUtils.toJson3(codeInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/Sms/SendLoginCode", json, new RegisterSendCodeCallback(this));
    }

    /**
     * 验证验证码
     *
     * @param verifyCode 短信验证码
     */
    public void validateCaptcha(String verifyCode) {
        if (codeInfo == null) {
            mView.onUnbindResult(false, "您还未获取验证码");
            return;
        }
        String mobile = codeInfo.getMobile();
        // Besides being non-empty, the stored mobile must start with 1.
        if (TextUtils.isEmpty(mobile) || !mobile.startsWith("1")) {
            mView.onUnbindResult(false, "手机号码有误，请您检查后再继续");
            return;
        }
        codeInfo.setCode(verifyCode);
        // Adds the client id before serializing; the entered code is also passed to the callback.
        codeInfo.wildFireClientId = NetworkUtils.getInstance().getClientId();
        String json = GsonUtils.toJson3(codeInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/user/VerificationCode", json, new RegisterCodeVerifyCallback(this, verifyCode));
    }

    /**
     * 进行注册
     *
     * @param nickName   昵称
     * @param phone      手机号
     * @param verifyCode 验证码
     */
    public void doRegister(String nickName, String phone, String verifyCode) {
        if (registerInfo == null) {
            mView.onPhoneResult(false, "信息获取错误，请重试");
            return;
        }
        // Checks run in form order and stop at the first problem, so an empty nickname hides a bad
        // phone.
        if (TextUtils.isEmpty(nickName)) {
            mView.onPhoneResult(false, "请输入用户昵称");
            return;
        }

        if (!CommonUtils.isSafeText(nickName)) {
            mView.onPhoneResult(false, "昵称不能输入特殊符号和表情");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            mView.onPhoneResult(false, "请输入手机号码");
            return;
        }

        if (!CommonUtils.isMobileNumber(phone)) {
            mView.onPhoneResult(false, "手机号码输入有误");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            mView.onPhoneResult(false, "请输入验证码");
            return;
        }

        // The phone passed here is written into registerInfo; the phone kept in codeInfo is not
        // used by this request.
        registerInfo.setMobile(phone);
        registerInfo.setCode(verifyCode);
        registerInfo.setNickName(nickName);
        String json = GsonUtils.toJson3(registerInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/User/MobileLogin", json, new RegisterLoginCallback(this));
    }

    /**
     * 进行网易云信登录
     *
     * @param nimInfo 信息
     */
    public final void doNimLogin(final NeteaseCloutInfo nimInfo) {
        final String userNameExtend = nimInfo.getUserNameExtend();
        UserPrefs.setUserNameExtend(userNameExtend);
        // Logs in with the extended user name and the extended password; the full nimInfo is also
        // passed to the callback.
        LoginInfo info = new LoginInfo(nimInfo.getUserNameExtend(), nimInfo.getPasswordExtend());
        NimUIKit.login(info, new NimLoginCallback(this, userNameExtend, nimInfo));
    }

}
