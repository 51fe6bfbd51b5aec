package com.selreria.crosscountry.bean;

import com.selreria.crosscountry.bean.ExerciseCreateModel;
import com.selreria.crosscountry.bean.ExerciseTypeRes;
import com.selreria.crosscountry.bean.VersionInfo;
import com.selreria.crosscountry.bean.YardTagInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 初始化数据 (Common/GetInitData), cached as JSON in UserPrefs.
 */
public class InitDataRes implements Serializable {

    public List<ExerciseCreateModel> activityTemplates;
    public List<ExerciseTypeRes> activityTypeList;
    public List<YardTagInfo> categoryList;
    public List<RescueDeviceType> rescuerOtherDevices;
    public List<RescueDeviceType> helpOtherDevices;
    public List<DataType> addExperience;
    public List<DataType> searchExperience;
    public Advertisement advertisement;
    public VersionInfo versionData;

    /**
     * 字典项
     */
    public static class DataType implements Serializable {
        public int dictKey;
        public String dictValue;
    }

    /**
     * 救援/求助的其他装备
     */
    public static class RescueDeviceType implements Serializable {
        public int typeID;
        public String typeName;

        public int getTypeID() {
            return typeID;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * 启动页广告; type selects the target of itemID (1 yard, 2 exercise, 5 web page url …).
     */
    public static class Advertisement implements Serializable {
        public int itemID;
        public int type;
        public String title;
        public String url;
        public String imgUrl;

        public int getItemID() {
            return itemID;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
