/*
 * Serializable pair of strings, a group ID code and a user name, exposed both as public fields and
 * through getters and setters that perform no checks.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 修改群员昵称
 *
 */

public class ChangeMemberRes implements Serializable {
    public String groupIDExtend; // 群ID编码
    public String userNameExtend; //用户姓名

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public String getUserNameExtend() {
        return userNameExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setUserNameExtend(String userNameExtend) {
        this.userNameExtend = userNameExtend;
    }
}
