/*
 * Serializable club member entry whose identity is the user ID: equals and hashCode compare and
 * return only userID. Gson annotations let each of the role code, role name and avatar link be
 * read from either of two JSON keys.
 */
package com.selreria.crosscountry.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 俱乐部成员
 *
 */

public class ClubMemberRes implements Serializable {

//    {
//        "userTypeIsLv": 0,//用户称号是否是会长/理事,0=否,1=是
//            "lastSignTime": "刚刚",//最后一次签到时间
//            "status": 2,//是否上线，1=不上线，2=上线
//            "userScore": 0,//用户积分
//            "isLike": 0,//是否关注userID,userNameExtend
//            "joinActivityCount": 0,
//            "userType": 1,//用户类型，1=会长，2=理事，3=成员
//            "imgUrl": "...",//用户头像
//            "userTypeName": "会长"//用户类型名称
//    }

    public int userTypeIsLv;
    public String lastSignTime;
    public int status;
    public int userScore;
    public int isLike;
    public int userID;
    public int joinActivityCount;
    /**
     * Gson writes this field under "type" but reads either "type" or "userType". That way, JSON
     * that uses the "userType" key shown above still fills it.
     */
    @SerializedName(value = "type", alternate = "userType")
    public int userType;
    public String userName;
    @SerializedName(value = "imgUrl", alternate = "userImgUrl")
    public String userImgUrl;

    @SerializedName(value = "typeName", alternate = "userTypeName")
    public  String userTypeName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so a subclass instance with the same userID also compares equal, unlike
        // the exact class check in ClubInfo.
        if (obj instanceof ClubMemberRes) {
            return ((ClubMemberRes) obj).userID == this.userID;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return userID;
    }

}
