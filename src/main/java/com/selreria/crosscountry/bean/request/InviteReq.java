/*
 * Adds an extended group ID and an extended user-name string to the BaseNimReq fields. Both are
 * plain strings that stay null until their setters run.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

public class InviteReq extends BaseNimReq {

    public String groupIDExtend;

    public String userNameExtends;

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public String getUserNameExtends() {
        return userNameExtends;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setUserNameExtends(String userNameExtends) {
        this.userNameExtends = userNameExtends;
    }
}
