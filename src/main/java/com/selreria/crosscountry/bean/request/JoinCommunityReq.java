/*
 * Extends BaseNimReq with an extended group ID and a validation-info string. Both stay null until
 * set, and nothing in this class checks their contents.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseNimReq;

public class JoinCommunityReq extends BaseNimReq {

    public String groupIDExtend;
    public String validateInfo;

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public String getValidateInfo() {
        return validateInfo;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setValidateInfo(String validateInfo) {
        this.validateInfo = validateInfo;
    }
}
