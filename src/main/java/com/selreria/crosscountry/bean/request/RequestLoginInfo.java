package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 登录-请求参数; a third-party login carries its unionID and type.
 */
public class RequestLoginInfo extends BaseRequest implements Serializable {

    public String userName;
    public String password;
    public String lowerPassword;
    public String indentityID;//设备标识
    public String wildFireClientId;
    public String unionID;
    public int type;//授权类型

    public RequestLoginInfo(OauthValidateInfo info) {
        if (info != null) {
            unionID = info.unionID;
            type = info.type;
        }
    }

    public int getType() {
        return type;
    }

    public String getUnionID() {
        return unionID;
    }

    public void setLowerPassword(String lowerPassword) {
        this.lowerPassword = lowerPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWildFireClientId(String wildFireClientId) {
        this.wildFireClientId = wildFireClientId;
    }
}
