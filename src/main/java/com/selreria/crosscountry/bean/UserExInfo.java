package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 用户扩展信息
 */
public class UserExInfo implements Serializable {

    public String city;

    public String getCity() {
        return city;
    }
}
