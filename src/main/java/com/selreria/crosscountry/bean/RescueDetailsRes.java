/*
 * A Serializable detail of one rescue post. It holds author and region data, counts, follow and
 * praise status, cost, experience and contact number, plus attached media and comments.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 救援详情model
 */
public class RescueDetailsRes implements Serializable {


    public int id;
    public int userID;
    public String nickName;
    public String userImgUrl;
    public String userNameExtend;
    public String tags;
    public int readCount;
    public String summary;
    public String addTime;
    public int commentCount;
    public int praiseCount;
    public int followCount;
    public int complaintCount;
    public int followStatus;
    public int praiseStatus;
    public int provinceID;
    public int cityID;
    public int regionID;
    public String regionName;
    public String cityName;
    public String provinceName;
    public int sex;
    public String coverImgUrl;
    public int cost;
    public String experienceValue;
    public int experience;
    public String mobile;
    /**
     * Media entries use the shared VideoInfo type, while listComment holds CommentInfo entries.
     */
    public List<VideoInfo> listResource;
    public List<CommentInfo> listComment;



}
