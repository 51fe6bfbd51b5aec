package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

import java.io.Serializable;

/**
 * 好友申请验证-请求参数; status 1=通过, 2=拒绝.
 */
public class ValidateFriendReq extends BaseNimReq implements Serializable {

    public int status;
    public String refusalReason;
    public String friendNameExtend;
    public String friendWFId;
    public String userWFId;

    public void setFriendNameExtend(String friendNameExtend) {
        this.friendNameExtend = friendNameExtend;
    }

    public void setFriendWFId(String friendWFId) {
        this.friendWFId = friendWFId;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserWFId(String userWFId) {
        this.userWFId = userWFId;
    }
}
