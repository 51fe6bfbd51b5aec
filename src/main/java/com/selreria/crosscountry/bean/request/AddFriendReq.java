/*
 * Holds the target friend's name extension and a validation message for a friend request on top of
 * BaseNimReq, exposed through plain getters and setters.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

public class AddFriendReq extends BaseNimReq {
    public String friendNameExtend;
    public String validateInfo;

    public String getFriendNameExtend() {
        return friendNameExtend;
    }

    public String getValidateInfo() {
        return validateInfo;
    }

    public void setFriendNameExtend(String friendNameExtend) {
        this.friendNameExtend = friendNameExtend;
    }

    public void setValidateInfo(String validateInfo) {
        this.validateInfo = validateInfo;
    }
}
