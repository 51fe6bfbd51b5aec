package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 短信验证码登录-请求参数
 */
public class RequestMobileCodeInfo extends BaseRequest implements Serializable {

    public String mobile;
    public String code;
    public String unionID;
    public String openID;
    public String nickName;
    public String imgUrl;
    public int type;
    public String wildFireClientId;

    public RequestMobileCodeInfo() {
    }

    public RequestMobileCodeInfo(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
