package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 禁用/启用活动成员-请求参数; toUserID is the member, userID (inherited) the organiser.
 */
public class ExerciseEnableUserReq extends BaseRequest implements Serializable {

    public int activityID;
    public int toUserID;
    public int disabled;
    public String remark;

    public int getDisabled() {
        return disabled;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToUserID(int toUserID) {
        this.toUserID = toUserID;
    }
}
