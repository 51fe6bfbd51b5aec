/*
 * Runs the forgot-password flow as three steps that share state. getCaptcha stores the phone in
 * codeInfo and requests an SMS code. validateCaptcha adds the entered code to that same codeInfo
 * and asks the server to check it. modifyPassword hashes the new password into registerInfo and
 * submits it. Each step checks its input locally first and reports failures straight to the view,
 * while server replies go to callback classes that receive this presenter.
 */
package com.selreria.crosscountry.session.presenter;

import android.text.TextUtils;

import com.selreria.crosscountry.bean.request.RequestMobileCodeInfo;
import com.selreria.crosscountry.bean.request.RequestRegisterInfo;

import common.mvp.BasePresenter;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.CommonUtils;
import app.comment.Md5Util;
import session.ui.contract.ForgetPasswordView;
import app.login.callback.ForgetPasswordSendCodeCallback;
import app.login.callback.ForgetPasswordRegisterCallback;
import app.login.callback.ForgetPasswordResetCallback;

/**
 * desc   : 忘记密码逻辑
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    /**
     * Set only by getCaptcha; validateCaptcha stops with an error while it is still null.
     */
    public RequestMobileCodeInfo codeInfo;
    /**
     * Read by modifyPassword but never assigned in this class, so it has to be filled before
     * modifyPassword runs.
     */
    public RequestRegisterInfo registerInfo;

    /**
     * 获取验证码
     * @param phone 手机号
     */
    public void getCaptcha(String phone) {
        if (!CommonUtils.isMobileNumber(phone)) {
            mView.onSendCodeResult(false, "手机号不正确");
            return;
        }

        // A new object is built on each request, so a code requested earlier for another number is
        // dropped.
        codeInfo = new RequestMobileCodeInfo(phone);
        String json = GsonUtils.toJson3(codeInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/Sms/SendEditPwdCode", json,
                new ForgetPasswordSendCodeCallback(this));
    }

    /**
     * 验证验证码
     * @param verifyCode 短信验证码
     */
    public void validateCaptcha(String verifyCode) {
        if (codeInfo == null) {
            mView.onVerifyResult(false, "验证码不正确");
            return;
        }
        String mobile = codeInfo.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            mView.onVerifyResult(false, "手机号不正确");
            return;
        }
        // Changes the stored codeInfo in place, so the request carries both the mobile from the
        // first step and this code.
        codeInfo.setCode(verifyCode);
        String json = GsonUtils.toJson3(codeInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/user/ValidateMobile", json,
                new ForgetPasswordRegisterCallback(this));
    }

    /**
     * 提交修改密码
     * @param password 密码
     * @param passwordEnsure 重复密码
     */

    public void modifyPassword(String password, String passwordEnsure) {
        if (TextUtils.isEmpty(password)) {
            mView.onResetResult(false, "请输入6-20位新密码");
            return;
        }
        if (TextUtils.isEmpty(passwordEnsure)) {
            mView.onResetResult(false, "请输入6-20位新密码");
            return;
        }
        // 6-20位数字或字母的组合
        String regex = "^[a-z,A-Z,0-9]{6,20}";
        // Both entries are checked against the pattern before they are compared, so the mismatch
        // message appears only when each entry is well-formed on its own.
        if (!CommonUtils.regexMatches(password, regex)) {
            mView.onResetResult(false, "请输入6-20位新密码");
            return;
        }
        if (!CommonUtils.regexMatches(passwordEnsure, regex)) {
            mView.onResetResult(false, "请输入6-20位新密码");
            return;
        }
        if (!password.equals(passwordEnsure)) {
            mView.onResetResult(false, "密码不一致");
            return;
        }
        // Two digests are sent: MD5 of the lowercased mobile followed by the password, and MD5 of
        // the lowercased username followed by the password. The password itself is not lowercased,
        // so Abc123 and abc123 give different hashes.
        String mobilePassword = Md5Util.md5Lowercase(registerInfo.getMobile().toLowerCase() + password);
        String md5LowPassword = Md5Util.md5Lowercase(registerInfo.getUsername().toLowerCase() + password);
        registerInfo.setPassword(md5LowPassword);
        registerInfo.setMobilepassword(mobilePassword);
        String json = GsonUtils.toJson3(registerInfo);
        HttpPost.postJson(this, "http://api.service.example/v17/user/EditPassword", json,
                new ForgetPasswordResetCallback(this));
    }

}
