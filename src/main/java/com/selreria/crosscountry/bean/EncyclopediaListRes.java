package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 百科分类
 */
public class EncyclopediaListRes implements Serializable {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
