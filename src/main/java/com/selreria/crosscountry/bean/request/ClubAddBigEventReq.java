/*
 * Submits several ClubBigEventReq entries for one club in a single BaseRequest; clubID and
 * listData are both set through setters, and listData is null until then.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.util.List;

public class ClubAddBigEventReq extends BaseRequest {

    public int clubID;
    public List<ClubBigEventReq> listData;

    public int getClubID() {
        return clubID;
    }

    public List<ClubBigEventReq> getListData() {
        return listData;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }

    public void setListData(List<ClubBigEventReq> listData) {
        this.listData = listData;
    }
}
