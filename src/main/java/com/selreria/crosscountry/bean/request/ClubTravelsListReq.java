/*
 * Paged travels list for either a club or an album, chosen by which constructor runs.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 俱乐部行迹列表
 */
public class ClubTravelsListReq extends BasePagerRequest {

    public int clubID;
    //相册ID
    public int albumID;
    public int type;
    public int flag;

    public ClubTravelsListReq(int clubID) {
        this.clubID = clubID;
        // Both constructors set a page size of 20, and the ID that the chosen constructor skips
        // stays 0.
        setPageSize(20);
    }

    // albumID is stored by this constructor
    public ClubTravelsListReq(int albumID, int flag) {
        this.albumID = albumID;
        this.flag = flag;
        setPageSize(20);
    }
}
