package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 邀请通讯录好友-请求参数
 */
public class InvitationReq extends BaseRequest implements Serializable {

    public String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
