/*
 * Paged request for one club's details; the constructor leaves validateInfo null.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class ClubDetailReq extends BasePagerRequest {

    public String validateInfo;
    public int clubID;

    public ClubDetailReq(int clubID){
        this.clubID = clubID;
    }
}
