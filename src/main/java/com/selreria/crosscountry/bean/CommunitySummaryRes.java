/*
 * Summary of a community group holding its name, image, introduction, category and type labels,
 * creation time, master ID and member list, each in a public field with a plain getter and setter.
 * Unlike ClubInfo, it does not implement Serializable, so writing it with Java object
 * serialization throws NotSerializableException.
 */
package com.selreria.crosscountry.bean;

import java.util.List;

/**
 * 社区概述
 */

public class CommunitySummaryRes {
    public String addTime;
    public String categoryNames;
    /**
     * Group ID code held as a String alongside the numeric id; nothing in this class links the
     * two.
     */
    public String groupIDExtend;
    public String groupName;
    public int id;
    public String imgUrl;
    public String introduce;
    /**
     * The member list is stored and returned by reference without copying, so edits made through
     * getListGroupuserDTO change this object's list. It is null when unset.
     */
    public List<CommunityMemberRes> listGroupuserDTO;
    /**
     * Master user ID. Nothing in this class checks that this user appears in listGroupuserDTO.
     */
    public int masterID;
    /**
     * Type code with no values listed in this class; the default is 0.
     */
    public int type;
    public String typeNames;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<CommunityMemberRes> getListGroupuserDTO() {
        return listGroupuserDTO;
    }

    public void setListGroupuserDTO(List<CommunityMemberRes> listGroupuserDTO) {
        this.listGroupuserDTO = listGroupuserDTO;
    }

    public int getMasterID() {
        return masterID;
    }

    public void setMasterID(int masterID) {
        this.masterID = masterID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeNames() {
        return typeNames;
    }

    public void setTypeNames(String typeNames) {
        this.typeNames = typeNames;
    }
}
