package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 相册列表项; the first item of the list is the "create album" card.
 */
public class ClubAlbumListRes implements Serializable {

    public int id;
    public int imgCount;
    public String albumName;
    public String albumCoverImgUrl;

    public ClubAlbumListRes(String albumName, String albumCoverImgUrl, int imgCount) {
        this.albumName = albumName;
        this.albumCoverImgUrl = albumCoverImgUrl;
        this.imgCount = imgCount;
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

    public int getImgCount() {
        return imgCount;
    }
}
