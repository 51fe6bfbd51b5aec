/*
 * The constructor takes the club ID and fills ouid from the inherited getUserID.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class PullToGroupReq extends BaseRequest {

    public int ouid;//		Int	拉取人联动编号
    public int clubID;//		Int	分组ID


    public PullToGroupReq(int clubID) {
        this.clubID = clubID;
        this.ouid = getUserID();
    }
}
