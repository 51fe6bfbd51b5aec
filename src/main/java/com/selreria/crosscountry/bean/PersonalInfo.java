/*
 * A profile bean extending BaseRequest that holds identity, counts, contact and location fields.
 * It has a helper that turns the sex code into a label.
 */
package com.selreria.crosscountry.bean;

import com.common.info.base.BaseRequest;

public class PersonalInfo extends BaseRequest {
    public String imgUrl;
    public int fans;
    public int topicFollowCount;
    public int likes;
    public int id;
    public String userName;
    public String nickName;
    public int sex;
    public String mobile;
    public String realName;
    public String personSign;
    public int friendStatus;
    public String wildFireUserId;
    public int countryID;
    public int provinceID;
    public int cityID;
    public int regionID;
    public String country;
    public String province;
    public String city;
    public String region;
    public String addTime;
    public String userNameExtend;
    public String birthday;

    /**
     * Maps sex 1 to "男" and 2 to "女"; any other value, such as 0, yields the empty string.
     */
    public String getSex() {
        String sexName ="";
        switch (sex) {
            case 1:
                sexName = "男";
                break;
            case 2:
                sexName = "女";
                break;
        }
        return sexName;
    }

    public PersonalInfo() {
        // id copies whatever getUserID returns at construction. It is an int copy, so later
        // changes to the inherited user ID do not update it.
        id = getUserID();
    }
}
