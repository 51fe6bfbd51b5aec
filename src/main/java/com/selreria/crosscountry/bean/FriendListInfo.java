/*
 * Holds one friend's ids, type, nickname, image, signature and extended fields, all read and
 * written directly.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 好友信息类
 */
public class FriendListInfo implements Serializable{

    public int id;
    public int userID;
    public int type;
    public String nickName;
    public String imgUrl;
    public boolean passwordExtend;
    public String userNameExtend;
    public String PersonSign;
    public String groupIDExtend;
}
