/*
 * Holds tag and service lists for four nearby categories: eat, hotel, wash and repair. Each
 * category has one tag list and one service list, and every list has the element type
 * YardNearTagInfoList. Each list has a plain getter and setter that pass the reference through
 * unchanged.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object succeeds only if every non-null list and its elements are
 * Serializable too; otherwise writeObject throws NotSerializableException.
 */
public class YardNearTagAndServiceInfo implements Serializable{
    public List<YardNearTagInfoList> eatTagList;
    public List<YardNearTagInfoList> eatServiceList;
    public List<YardNearTagInfoList> hotelTagList;
    public List<YardNearTagInfoList> hotelServiceList;
    public List<YardNearTagInfoList> washTagList;
    public List<YardNearTagInfoList> washServiceList;
    public List<YardNearTagInfoList> repairTagList;
    public List<YardNearTagInfoList> repairServiceList;

    /**
     * Getters return the stored list itself, not a copy, so edits by the caller show up here, and
     * a list never set reads as null.
     */
    public List<YardNearTagInfoList> getEatTagList() {
        return eatTagList;
    }

    /**
     * Setters keep the passed reference, so later changes to the caller's list also change this
     * object.
     */
    public void setEatTagList(List<YardNearTagInfoList> eatTagList) {
        this.eatTagList = eatTagList;
    }

    public List<YardNearTagInfoList> getEatServiceList() {
        return eatServiceList;
    }

    public void setEatServiceList(List<YardNearTagInfoList> eatServiceList) {
        this.eatServiceList = eatServiceList;
    }

    public List<YardNearTagInfoList> getHotelTagList() {
        return hotelTagList;
    }

    public void setHotelTagList(List<YardNearTagInfoList> hotelTagList) {
        this.hotelTagList = hotelTagList;
    }

    public List<YardNearTagInfoList> getHotelServiceList() {
        return hotelServiceList;
    }

    public void setHotelServiceList(List<YardNearTagInfoList> hotelServiceList) {
        this.hotelServiceList = hotelServiceList;
    }

    public List<YardNearTagInfoList> getWashTagList() {
        return washTagList;
    }

    public void setWashTagList(List<YardNearTagInfoList> washTagList) {
        this.washTagList = washTagList;
    }

    public List<YardNearTagInfoList> getWashServiceList() {
        return washServiceList;
    }

    public void setWashServiceList(List<YardNearTagInfoList> washServiceList) {
        this.washServiceList = washServiceList;
    }

    public List<YardNearTagInfoList> getRepairTagList() {
        return repairTagList;
    }

    public void setRepairTagList(List<YardNearTagInfoList> repairTagList) {
        this.repairTagList = repairTagList;
    }

    public List<YardNearTagInfoList> getRepairServiceList() {
        return repairServiceList;
    }

    public void setRepairServiceList(List<YardNearTagInfoList> repairServiceList) {
        this.repairServiceList = repairServiceList;
    }
}
