package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 俱乐部相册
 */
public class ClubAlbumInfo implements Serializable {

    public int id;
    public String albumName;
    public String albumCoverImgUrl;
    public String addTime;

    public String getAddTime() {
        return addTime;
    }

    public String getAlbumCoverImgUrl() {
        return albumCoverImgUrl;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getId() {
        return id;
    }
}
