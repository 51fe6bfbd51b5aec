/*
 * Serializable per-user tally of clubs created, joined and managed, keyed by a user ID. Each count
 * is a plain int with a getter and setter. Nothing checks that the counts are non-negative or
 * relates them to each other, and an unset count reads as 0.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ClubCountRes implements Serializable {
    public int userID;
    public int createCount;
    public int joinCount;
    public int managerCount;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getCreateCount() {
        return createCount;
    }

    public void setCreateCount(int createCount) {
        this.createCount = createCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

}
