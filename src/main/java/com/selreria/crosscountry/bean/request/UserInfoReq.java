/*
 * Holds a profile lookup carrying an ouid and a userNameExtend key.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 个人中心-请求参数
 */
public class UserInfoReq extends BaseRequest {

    /**
     * ouid
     */
    public int ouid;

    /**
     * 会员主键
     */
    public String userNameExtend;

    public UserInfoReq() {
    }

    /**
     * Sets only userNameExtend, so ouid stays 0.
     */
    public UserInfoReq(String userNameExtend) {
        super();
        this.userNameExtend = userNameExtend;
    }
}
