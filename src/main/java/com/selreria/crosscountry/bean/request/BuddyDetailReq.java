/*
 * Asks for one friend's details on top of BaseNimReq, naming the friend by name extension and by a
 * WildFire user ID string; both are null until set.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

public class BuddyDetailReq extends BaseNimReq {

    public String friendNameExtend;
    public String friendWildFireUserId;

    public String getFriendNameExtend() {
        return friendNameExtend;
    }

    public String getFriendWildFireUserId() {
        return friendWildFireUserId;
    }

    public void setFriendNameExtend(String friendNameExtend) {
        this.friendNameExtend = friendNameExtend;
    }

    public void setFriendWildFireUserId(String friendWildFireUserId) {
        this.friendWildFireUserId = friendWildFireUserId;
    }
}
