package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 活动成员(报名信息)
 */
public class MemberManagerRes implements Serializable {

    public int userID;
    public int activityID;
    public int status;//0=待审核
    public int isMaster;//1=发起人
    public String nickName;
    public String imgUrl;
    public String categoryName;
    public String remark;
    public String realName;
    public String phoneNum;
    public String carNo;
    public long userCount;
    public long userCountChild;
    public int standardRoom;
    public int kingSizeRoom;
    public double money;
    public boolean isSelect;//local: selected in the cost split

    public int getActivityID() {
        return activityID;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public int getKingSizeRoom() {
        return kingSizeRoom;
    }

    public double getMoney() {
        return money;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public int getStandardRoom() {
        return standardRoom;
    }

    public int getStatus() {
        return status;
    }

    public long getUserCount() {
        return userCount;
    }

    public long getUserCountChild() {
        return userCountChild;
    }

    public int getUserID() {
        return userID;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    public void setUserCountChild(long userCountChild) {
        this.userCountChild = userCountChild;
    }
}
