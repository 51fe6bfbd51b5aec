/*
 * Carries only a club ID, which is set through setClubID and is 0 until then.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ClubSetUserRightListReq  extends BaseRequest {

    public int clubID;

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }
}
