/*
 * Holds a follow or unfollow toggle for the package keyed by helpManID.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RescueFollowReq extends BaseRequest{
    /**问题包查询-主键*/
    public int helpManID;
    /**0-添加关注 1-取消关注*/
    public int type;

    public int getHelpManID() {
        return helpManID;
    }

    public int getType() {
        return type;
    }

    public void setHelpManID(int helpManID) {
        this.helpManID = helpManID;
    }

    /**
     * There is no range check: any int is stored, and an unset request holds 0, which the field
     * comment reads as follow.
     */
    public void setType(int type) {
        this.type = type;
    }
}
