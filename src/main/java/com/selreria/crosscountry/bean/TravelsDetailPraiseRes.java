/*
 * A Serializable praise entry. The constructor sets only userID and imgUrl, so userName and
 * nickName stay null until assigned.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * @Description: 日志点赞事件
 */
public class TravelsDetailPraiseRes implements Serializable {
    public int userID;
    public String imgUrl;
    public String userName;

    public String nickName;

    public TravelsDetailPraiseRes(int userID, String imgUrl) {
        this.userID = userID;
        this.imgUrl = imgUrl;
    }
}
