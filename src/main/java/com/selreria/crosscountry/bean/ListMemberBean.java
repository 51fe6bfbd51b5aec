/*
 * A Serializable team member entry: user ID, avatar URL, nickname, role flag and personal
 * signature.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * @Description: 队内成员
 */
public class ListMemberBean implements Serializable {
    /**
     * 用户ID
     */
    public int userID;
    public String imgUrl;
    public String nickName;

    //    1-普通成员、2-现在位置、3-领队、4-安全员、5-后勤人员
    public int flag;
    public String personSign;

}
