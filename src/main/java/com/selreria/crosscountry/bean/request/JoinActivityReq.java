package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 报名活动-请求参数
 */
public class JoinActivityReq extends BaseRequest implements Serializable {

    public int id;
    public String disabled;
    public long userCount;
    public long userCountChild;
    public String phoneNum;
    public String realName;
    public String remark;
    public int standardRoom;
    public int kingSizeRoom;
    public int categoryID;

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKingSizeRoom(int kingSizeRoom) {
        this.kingSizeRoom = kingSizeRoom;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStandardRoom(int standardRoom) {
        this.standardRoom = standardRoom;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    public void setUserCountChild(long userCountChild) {
        this.userCountChild = userCountChild;
    }
}
