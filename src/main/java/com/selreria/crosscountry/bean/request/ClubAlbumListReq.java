/*
 * Paged request for a club's albums; clubID stays 0 until setClubID is called.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class ClubAlbumListReq extends BasePagerRequest {
    public int clubID;

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }
}
