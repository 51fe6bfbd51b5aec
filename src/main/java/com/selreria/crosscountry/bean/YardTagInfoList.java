package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 标签/车型; data holds the children of a group.
 */
public class YardTagInfoList implements Serializable {

    public int id;
    public int parentID;
    public int carID;
    public String typeName;
    public String imgUrl;
    public String pyTitle;
    public boolean showPy;
    public boolean isSelected;
    public List<YardTagInfoList> data;

    public int getCarID() {
        return carID;
    }

    public List<YardTagInfoList> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getParentID() {
        return parentID;
    }

    public String getPyTitle() {
        return pyTitle;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isShowPy() {
        return showPy;
    }

    public void setData(List<YardTagInfoList> data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPyTitle(String pyTitle) {
        this.pyTitle = pyTitle;
    }

    public void setShowPy(boolean showPy) {
        this.showPy = showPy;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
