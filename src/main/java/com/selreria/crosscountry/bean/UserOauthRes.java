/*
 * Maps the JSON keys qQStatus and weiXinStatus onto two int status fields.
 */
package com.selreria.crosscountry.bean;

import com.google.gson.annotations.SerializedName;

public class UserOauthRes {
    @SerializedName("qQStatus")
    public int qqStatus;
    @SerializedName("weiXinStatus")
    public int wechatStatus;
}
