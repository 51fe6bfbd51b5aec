package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 注册/找回密码-请求参数; a third-party sign-up carries its unionID, type, nickname and avatar.
 */
public class RequestRegisterInfo extends BaseRequest implements Serializable {

    public String mobile;
    public String code;
    public String password;
    public String mobilepassword;
    public String userName;
    public String username;
    public String nickName;
    public String imgUrl;
    public String unionID;
    public int type;

    public RequestRegisterInfo() {
    }

    public RequestRegisterInfo(OauthValidateInfo info) {
        if (info != null) {
            unionID = info.unionID;
            type = info.type;
            nickName = info.nickName;
            imgUrl = info.imgUrl;
        }
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public String getUnionID() {
        return unionID;
    }

    public String getUserName() {
        return userName;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobilepassword(String mobilepassword) {
        this.mobilepassword = mobilepassword;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
