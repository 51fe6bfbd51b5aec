/*
 * Paged club follow request; neither constructor sets type, so it defaults to 0.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class ClubFollowReq  extends BasePagerRequest {

    public int clubID;
    public int type;

    public ClubFollowReq(int clubID) {
        this.clubID = clubID;
    }

    public ClubFollowReq() {

    }
}
