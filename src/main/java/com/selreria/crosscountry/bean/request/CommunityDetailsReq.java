/*
 * Asks for one community's details on top of BaseNimReq; the group ID string is given to the
 * constructor and can be replaced through setGroupIDExtend.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

public class CommunityDetailsReq extends BaseNimReq {
    /**
     * 群id
     */
    public String groupIDExtend;

    public CommunityDetailsReq(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }
}
