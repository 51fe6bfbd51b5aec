/*
 * Holds a nickname change. It pairs the user's and the friend's ids, userWFId and friendWFId, with
 * the new nickName and a friendNameExtend value. It extends BaseNimReq, unlike most request
 * classes in this package.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

/**
 * 修改昵称-请求参数
 */
public class UpdateNickNameReq extends BaseNimReq {

    /**
     * 用户网易云id
     */
    public String userWFId;
    /**
     * 好友网易云id
     */
    public String friendWFId;
    /**
     * 修改的昵称
     */
    public String nickName;
    /**
     * 备注拓展
     */
    public String friendNameExtend;

    public String getFriendNameExtend() {
        return friendNameExtend;
    }

    public String getFriendWFId() {
        return friendWFId;
    }

    public String getNickName() {
        return nickName;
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

    /**
     * All four strings are stored as given, null included, with no length or content check.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserWFId(String userWFId) {
        this.userWFId = userWFId;
    }
}
