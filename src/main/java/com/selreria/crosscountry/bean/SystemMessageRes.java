/*
 * A Serializable system message about an item and a user, with status, time, content, refusal
 * reason, validation info and avatar.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class SystemMessageRes implements Serializable{
    public int type;
    public int userID;
    public int itemID;
    public int status;
    public String addTime;
    public String content;
    public String userName;
    public String itemName;
    public String itemImgUrl;
    public String itemExtend;
    public String refusalReason;
    public String validateInfo;
    public String userImgUrl;
    public String wildFireUserId;
    public  String userNameExtend;
}
