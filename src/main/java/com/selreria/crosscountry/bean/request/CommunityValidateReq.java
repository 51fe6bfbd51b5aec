/*
 * Carries a community review decision: the group, the reviewed user, a status code, a reason and a
 * nickname. The constructor fills the app token and the login user name from UserPrefs, and the
 * caller sets every other field through setters before sending.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import app.util.UserPrefs;

/**
 * 通行验证实体
 */
public class CommunityValidateReq  extends BaseRequest {
    /**
     * Unlike the BaseNimReq community requests, this class extends BaseRequest (whose token it
     * fills) and fills its own login field.
     */
    public String userNameExtendLogin;
    public String userNameExtend;// 审核人
    /**
     * 群id
     */
    public String groupIDExtend;
    // 审核状态
    public int status;
    /**
     * 审核原因
     */
    public String refusalReason;
    /**
     * 昵称
     */
    public String nickName;

    public CommunityValidateReq() {
        // Both values are read once here, so a later change in UserPrefs does not reach an
        // existing object; use setToken or setUserNameExtendLogin to change them.
        token = UserPrefs.getAppToken();
        userNameExtendLogin = UserPrefs.getUserNameExtend();
    }

    /**
     * token is not declared in this class; these two accessors read and write the inherited field.
     */
    public String getToken() {
        return token;
    }

    public String getUserNameExtendLogin() {
        return userNameExtendLogin;
    }

    public String getUserNameExtend() {
        return userNameExtend;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    /**
     * status is an int, so 0 is sent when it is never set.
     */
    public int getStatus() {
        return status;
    }

    public String getRefusalReason() {
        return refusalReason;
    }

    public String getNickName() {
        return nickName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserNameExtendLogin(String userNameExtendLogin) {
        this.userNameExtendLogin = userNameExtendLogin;
    }

    public void setUserNameExtend(String userNameExtend) {
        this.userNameExtend = userNameExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
