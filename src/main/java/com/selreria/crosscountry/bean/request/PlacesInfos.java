/*
 * Serializable holder for one place linked to an activity: activity ID, place ID, place name and
 * the user's sign status, each with a plain getter and setter. No serialVersionUID is declared, so
 * Java computes one from the class shape, and adding or removing fields changes it.
 */
package com.selreria.crosscountry.bean.request;

import java.io.Serializable;

public class PlacesInfos implements Serializable{

    public int activityID;
    public int placeID;
    public String placeName;
    public int userSignStatus;

    public int getActivityID() {
        return activityID;
    }

    public int getPlaceID() {
        return placeID;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getUserSignStatus() {
        return userSignStatus;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setUserSignStatus(int userSignStatus) {
        this.userSignStatus = userSignStatus;
    }
}
