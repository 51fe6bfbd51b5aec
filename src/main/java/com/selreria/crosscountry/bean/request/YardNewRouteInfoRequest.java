/*
 * Carries the fields for adding a route guide to a place: car type ids, description, difficulty,
 * media resources and place id, with a getter and setter per field. Being Serializable lets it go
 * through Java serialization, which also needs every VideoInfo in listResource to be serializable.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 新增攻略部分参数实体类
 */
public class YardNewRouteInfoRequest extends BaseRequest implements Serializable {

    /**
     *  车型id
     */
    public String carTypeIDs;
    public String description;
    /**
     * 库区难度
     */
    public int difficulty;
    /**
     * 库区资源
     */
    public List<VideoInfo> listResource;
    /**
     * 库区ID
     */
    public int placeID;

    public String getCarTypeIDs() {
        return carTypeIDs;
    }

    public String getDescription() {
        return description;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public List<VideoInfo> getListResource() {
        return listResource;
    }

    public int getPlaceID() {
        return placeID;
    }

    public void setCarTypeIDs(String carTypeIDs) {
        this.carTypeIDs = carTypeIDs;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setListResource(List<VideoInfo> listResource) {
        this.listResource = listResource;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }
}
