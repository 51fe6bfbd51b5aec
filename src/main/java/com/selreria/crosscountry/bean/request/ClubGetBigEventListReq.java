/*
 * Paged request for the events of one club, whose clubID is set by setClubID.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class ClubGetBigEventListReq extends BasePagerRequest {

    public int clubID;

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }
}
