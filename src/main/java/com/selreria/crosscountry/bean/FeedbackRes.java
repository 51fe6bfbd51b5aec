package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * Basic user profile. userID is an int, while wildFireUserId is a String.
 */
public class FeedbackRes implements Serializable {

    /*
    userID     int         用户ID
    userName   nvarchar    用户名
    imgUrl     nvarchar    头像
    */
    public int userID;
    public String userName;
    public String imgUrl;
    public String wildFireUserId;
    public String userNameExtend;
}
