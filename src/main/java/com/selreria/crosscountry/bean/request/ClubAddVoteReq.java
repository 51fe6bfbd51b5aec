/*
 * Request naming the club a vote is added to, by its int clubID.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ClubAddVoteReq extends BaseRequest {

    public int clubID;

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }
}
