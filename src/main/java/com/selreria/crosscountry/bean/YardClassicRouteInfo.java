package com.selreria.crosscountry.bean;

import android.text.TextUtils;
import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 场地经典路线
 */
public class YardClassicRouteInfo implements Serializable {

    public String description;
    public String carTypeIDs;
    public String carTypeNames;
    public int difficulty;
    public ArrayList<VideoInfo> resourceInfoList;

    public boolean isEmpty() {
        return TextUtils.isEmpty(description) && TextUtils.isEmpty(carTypeIDs) && difficulty == 0
                && (resourceInfoList == null || resourceInfoList.isEmpty());
    }

    public String getCarTypeIDs() {
        return carTypeIDs;
    }

    public String getCarTypeNames() {
        return carTypeNames;
    }

    public String getDescription() {
        return description;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public ArrayList<VideoInfo> getResourceInfoList() {
        return resourceInfoList;
    }

    public void setCarTypeIDs(String carTypeIDs) {
        this.carTypeIDs = carTypeIDs;
    }

    public void setCarTypeNames(String carTypeNames) {
        this.carTypeNames = carTypeNames;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResourceInfoList(ArrayList<VideoInfo> resourceInfoList) {
        this.resourceInfoList = resourceInfoList;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }
}
