/*
 * Serializable row of a club ranking holding the club name, id, logo link, rank, score and a vote
 * flag, each with a plain getter and setter. The class neither derives nor checks any value, and
 * nothing ties rank to score order.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ClubRankListRes implements Serializable{

//    {
//            "clubName": "...", //俱乐部名称
//            "id": 49, //俱乐部ID
//            "isVote": 0, //是否投票 0=否，1=是
//            "logoImgUrl": "...", //缩略图Url
//            "rank": 1, //排名
//            "score": 3 //积分
//    }

    public String clubName;
    /**
     * Club id. This class does not override equals or hashCode, so two rows for the same club id
     * remain distinct entries in a set.
     */
    public int id;
    public int isVote;
    public String logoImgUrl;
    public int rank;
    public int score;

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Follows the 0 = no, 1 = yes scheme shown in the sample above; the default of 0 reads as not
     * voted.
     */
    public int getIsVote() {
        return isVote;
    }

    public void setIsVote(int isVote) {
        this.isVote = isVote;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
