/*
 * Leave-group request on top of BaseNimReq, carrying the group ID string, which is null until
 * setGroupIDExtend is called.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

/**
 * 退群请求实体
 */
public class ExitCommunityReq  extends BaseNimReq {
    /**
     * 群id
     */
    public String groupIDExtend;

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }
}
