/*
 * Serializable score summary for one user in one club, holding identity fields, a total and the
 * per-entry list. Nothing checks the total against the sum of the list.
 */
package com.selreria.crosscountry.bean;

import com.selreria.crosscountry.bean.request.ClubEnergyInfo;

import java.io.Serializable;
import java.util.List;

public class ClubSingleEnergyRes implements Serializable {

    public String clubName;
    public String userImgUrl; //用户头像
    public String userName; //用户名称
    public int userID; //用户ID
    public int totalScore;
    public List<ClubEnergyInfo> scoreList;
}
