package com.selreria.crosscountry.wiget.multilevel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 多级选择的一项
 */
public class LevelItem implements Serializable {

    public int id;
    public String name;
    public List<LevelItem> children;

    public List<LevelItem> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
