package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 栏目
 */
public class ColumnItemListRes implements Serializable {

    public int id;
    public int followStatus;
    public int followCount;
    public int travelsCount;
    public int readCount;
    public String columnItemName;
    public String coverImgUrl;
    public List<UserInfo> itemUsers;
    public boolean showErrorView;//local: the detail head shows an empty view

    public static class UserInfo implements Serializable {
        public int userID;
        public String userName;
        public String userImgUrl;
        public String reason;
        public boolean isFlollow;

        public UserInfo() {
        }

        public UserInfo(int userID, String userImgUrl) {
            this.userID = userID;
            this.userImgUrl = userImgUrl;
        }
    }

    public String getColumnItemName() {
        return columnItemName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getId() {
        return id;
    }

    public List<UserInfo> getItemUsers() {
        return itemUsers;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getTravelsCount() {
        return travelsCount;
    }

    public void setColumnItemName(String columnItemName) {
        this.columnItemName = columnItemName;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setId(int id) {
        this.id = id;
    }
}
