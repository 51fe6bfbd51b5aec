/*
 * Names a friend to delete on top of BaseNimReq, by the friend's name extension and by two WF ID
 * strings, one for the friend and one for the user.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

public class BuddyDelReq extends BaseNimReq {
    public String friendNameExtend;
    /**
     * Each field is null until its setter runs, because the class declares no constructor.
     */
    public String friendWFId;
    public String userWFId;

    public String getFriendNameExtend() {
        return friendNameExtend;
    }

    public String getFriendWFId() {
        return friendWFId;
    }

    public String getUserWFId() {
        return userWFId;
    }

    public void setFriendNameExtend(String friendNameExtend) {
        this.friendNameExtend = friendNameExtend;
    }

    public void setFriendWFId(String friendWFId) {
        this.friendWFId = friendWFId;
    }

    public void setUserWFId(String userWFId) {
        this.userWFId = userWFId;
    }
}
