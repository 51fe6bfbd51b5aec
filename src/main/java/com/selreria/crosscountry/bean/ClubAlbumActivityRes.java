package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 俱乐部可选的活动(相册、大事记)
 */
public class ClubAlbumActivityRes implements Serializable {

    public int id;
    public String activityName;

    public String getActivityName() {
        return activityName;
    }

    public int getId() {
        return id;
    }
}
