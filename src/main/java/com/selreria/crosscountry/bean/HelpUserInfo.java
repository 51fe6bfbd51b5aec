/*
 * A record of one user linked to a help request, with position, two int flags, update time and
 * distance. It is Serializable and has public fields plus plain getters and setters. Equality is
 * decided by userID alone, so list lookups such as contains, indexOf or remove match any entry for
 * the same user.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class HelpUserInfo implements Serializable {

    public int helpID;
    public int userID;
    public String userName;
    public String userImgUrl;
    /**
     * Latitude and longitude are stored exactly as given; the setters below write them directly.
     */
    public double lat;
    public double lng;
    public int isRescuer;
    public int isArrived;
    public String updateTime;
    public double distance;

    public int getHelpID() {
        return helpID;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getIsRescuer() {
        return isRescuer;
    }

    public int getIsArrived() {
        return isArrived;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getDistance() {
        return distance;
    }

    public void setHelpID(int helpID) {
        this.helpID = helpID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setIsRescuer(int isRescuer) {
        this.isRescuer = isRescuer;
    }

    public void setIsArrived(int isArrived) {
        this.isArrived = isArrived;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        // Only userID is compared. Entries with helpID 3 and helpID 7 but the same userID 12 count
        // as equal; position and flags play no part.
        if (obj instanceof HelpUserInfo){
            return ((HelpUserInfo) obj).userID == this.userID;
        }
        return false;
    }
}
