/*
 * Changes the account's mobile number in two steps. First, getCaptcha checks the new number's
 * format, keeps it and asks the server to text a code. Then modifyMobile sends that code with
 * password hashes for the old and new number. The old number comes from the launching Intent via
 * init, which must run first so that mobile is set.
 */
package com.selreria.crosscountry.user.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.selreria.crosscountry.bean.request.ModifyMobileCaptchaReq;
import com.selreria.crosscountry.bean.request.ModifyMobileReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.SendCodeCallback;
import app.user.callback.ModifyMobileCallback;
import user.view.TextResultView;
import app.comment.CommonUtils;
import app.comment.Md5Util;

//修改手机号码
public class ModifyMobilePresenter extends BasePresenter<TextResultView> {

    public String mobile;
    public String newMobile;

    public void init(Intent intent) {
        mobile = intent.getStringExtra("user_mobile");
        mView.showText(mobile);
    }

    //获取修改手机号的验证码
    public void getCaptcha(String mobile) {
        if (!CommonUtils.isMobileNumber(mobile)) {
            mView.setTextResult(false, "手机号码输入有误，请重新输入");
            return;
        }
        // Saved here because modifyMobile reuses it; calling modifyMobile without first calling
        // getCaptcha leaves newMobile null.
        newMobile = mobile;
        HttpPost.postJson(this, "http://api.offroad.example/v17/Sms/SendEditMobileCode", GsonUtils.toJson3(new ModifyMobileCaptchaReq(this.mobile, newMobile)), new SendCodeCallback(this));

    }



    public void modifyMobile(String captcha, String password) {
        if (TextUtils.isEmpty(captcha)) {
            mView.setPhoneResult(false, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.setPhoneResult(false, "请输入您的密码");
            return;
        }
        ModifyMobileReq modifyMobileReq = new ModifyMobileReq(mobile, newMobile, captcha);
        // Three hashes of number plus password. The first joins the old number to the trimmed
        // password and lower-cases the result before hashing. The other two use the password as
        // typed, joined to the old and to the new number.
        modifyMobileReq.lowerMobilePassword = Md5Util.md5Lowercase((mobile + password.trim()).toLowerCase());
        modifyMobileReq.mobilePassword = Md5Util.md5Lowercase(mobile + password);
        modifyMobileReq.mobilePasswordNew =Md5Util.md5Lowercase(newMobile + password);
        HttpPost.postJson(this, "http://api.offroad.example/v17/user/EditMobile", GsonUtils.toJson3(modifyMobileReq), new ModifyMobileCallback(this,modifyMobileReq));
    }
}
