/*
 * Carries either a club ID or a club-detail flag. Each constructor sets only one of them, leaving
 * the other at 0 or false.
 */
package com.selreria.crosscountry.bean;

public class TeamExtentionBean {

    public int clubId;

    public boolean isClubDetail = false;

    public TeamExtentionBean(int clubId) {
        this.clubId = clubId;
    }

    /**
     * Built this way, clubId stays 0 until setClubId is called.
     */
    public TeamExtentionBean(boolean isClubDetail) {
        this.isClubDetail = isClubDetail;
    }

    public int getClubId() {
        return clubId;
    }

    public boolean isClubDetail() {
        return isClubDetail;
    }

    public void setClubDetail(boolean clubDetail) {
        isClubDetail = clubDetail;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }
}
