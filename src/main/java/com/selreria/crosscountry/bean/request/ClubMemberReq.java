/*
 * Paged request shared by several club member actions, so most fields are optional; the
 * constructors set at most clubID and leave the rest at 0 or null.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class ClubMemberReq extends BasePagerRequest {

    public int id;
    public int clubID;
    public int flag;
    public int ouid;
    public String refusalReason;

    public String typeName;
    public String content;
    public int typeID;
    public int score;
    public int scoreID;
    public int type;

    public ClubMemberReq() {
    }

    public ClubMemberReq(int clubID) {
        this.clubID = clubID;
    }
}
