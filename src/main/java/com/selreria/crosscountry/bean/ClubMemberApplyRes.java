/*
 * Serializable membership application holding the applicant, target club, status code, answer
 * text, refusal reason and chat IDs, all as public fields with no accessors or validation.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 俱乐部会员申请
 *
 */

public class ClubMemberApplyRes implements Serializable {

    public int id;
    public int clubID;
    public int userID;
    public String userName;
    public String userImgUrl;
    public int status;
    public String validateInfo;
    public String addTime;
    public String refusalReason;
    public String userNameExtend;
    public String groupIDExtend;
    public String clubName;
}
