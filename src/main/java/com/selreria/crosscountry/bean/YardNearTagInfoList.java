package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 周边标签/服务
 */
public class YardNearTagInfoList implements Serializable {

    public int id;
    public String name;
    public boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
