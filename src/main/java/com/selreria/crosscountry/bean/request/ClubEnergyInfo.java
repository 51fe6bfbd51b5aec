/*
 * Serializable record of one scored club entry, with its user's name, image, time and text.
 */
package com.selreria.crosscountry.bean.request;

import java.io.Serializable;

public class ClubEnergyInfo implements Serializable {

    public int id;
    public int userID;
    public int score;

    public String userName;
    public String addTime;
    public String content;
    public String userImgUrl;

}
