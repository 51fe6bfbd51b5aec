/*
 * Holds a tag group's type, tag and difficulty detail lists, an id, a type name and a further data
 * list, all of element type YardTagInfoList. The accessors read and write the fields directly,
 * with no copies or checks.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if each stored list and its YardTagInfoList elements are
 * Serializable as well.
 */
public class YardTagInfo implements Serializable{
    public List<YardTagInfoList> typeDetails;
    public List<YardTagInfoList> tagDetails;
    public List<YardTagInfoList> difficultyDetails;
    /**
     * id is a primitive int, so an id that was never set reads as 0.
     */
    public int id;
    public String typeName;
    public List<YardTagInfoList> data;

    public List<YardTagInfoList> getTypeDetails() {
        return typeDetails;
    }

    public void setTypeDetails(List<YardTagInfoList> typeDetails) {
        this.typeDetails = typeDetails;
    }

    public List<YardTagInfoList> getTagDetails() {
        return tagDetails;
    }

    public void setTagDetails(List<YardTagInfoList> tagDetails) {
        this.tagDetails = tagDetails;
    }

    public List<YardTagInfoList> getDifficultyDetails() {
        return difficultyDetails;
    }

    public void setDifficultyDetails(List<YardTagInfoList> difficultyDetails) {
        this.difficultyDetails = difficultyDetails;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<YardTagInfoList> getData() {
        return data;
    }

    public void setData(List<YardTagInfoList> data) {
        this.data = data;
    }

    public void setID(List<YardTagInfoList> data) {
        this.data = data;
    }
}
