package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseCreateModel;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ExerciseSchedulingDaysBean;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建/编辑活动-请求参数; also kept as a draft (JSON) while the user fills the steps.
 */
public class ExerciseCreateReq extends BaseRequest implements Serializable {

    public int id;
    public String activityName;
    public String coverImgUrl;
    public String imgUrl;
    public String clubID;//俱乐部ID,多个用逗号分隔
    public ClubInfo clubListInfo;
    public int provinceID;
    public int cityID;
    public int regionID;
    public String provinceName;
    public String cityName;
    public String regionName;
    public String countryID;
    public String address;
    public String setAddress;
    public double lat;
    public double lng;
    public String startTime;
    public String endTime;
    public String deadline;
    public String setTime;
    public int cost;//0=免费,1=收费
    public String costAmount;
    public int limitCount;
    public int carLimitCount;
    public String initiatorName;
    public String initiatorPhone;
    public List<Initiator> initiators = new ArrayList<>();
    public String placeIDs;
    public String placeNames;
    public String motionIDs;
    public String motionNames;
    public String scheduling;
    public String jsonDescription;
    public String activityDescripition;
    public String description;
    public String equipments;
    public String inspect;
    public String frequency;
    public int difficulty;
    public int scenery;
    public int driveFun;
    public String activityApplys;
    public String activityEquipments;
    public String activityEquipmentOthers;
    public Itnerary itnerary;
    public List<ExerciseCreateModel> exerciseCreateModelList = new ArrayList<>();
    public ArrayList<VideoInfo> imageList = new ArrayList<>();
    public ArrayList<YardListInfo> selectedYardList = new ArrayList<>();
    public List<Route> selectedRouteList = new ArrayList<>();
    public List<ClubInfo> selectedClubList = new ArrayList<>();
    public List<Route> listMotion;
    public List<ExerciseDetailsRes.ActivityPlaceListBean> ListActivityPlace;

    public void setClubID(int clubID) {
        this.clubID = String.valueOf(clubID);
    }

    /**
     * 发起人(领队)
     */
    public static class Initiator implements Serializable {
        public String initiatorName;
        public String initiatorPhone;

        public Initiator(String initiatorName, String initiatorPhone) {
            this.initiatorName = initiatorName;
            this.initiatorPhone = initiatorPhone;
        }

        public String getInitiatorName() {
            return initiatorName;
        }

        public String getInitiatorPhone() {
            return initiatorPhone;
        }
    }

    /**
     * 行程: the days of the trip and the route text.
     */
    public static class Itnerary implements Serializable {
        public int dayCount;
        public String route;
        public List<ExerciseSchedulingDaysBean> days = new ArrayList<>();

        public int getDayCount() {
            return dayCount;
        }

        public void setDayCount(int dayCount) {
            this.dayCount = dayCount;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public List<ExerciseSchedulingDaysBean> getDays() {
            return days;
        }

        public void setDays(List<ExerciseSchedulingDaysBean> days) {
            this.days = days;
        }
    }

    public String getActivityApplys() {
        return activityApplys;
    }

    public String getActivityDescripition() {
        return activityDescripition;
    }

    public String getActivityEquipmentOthers() {
        return activityEquipmentOthers;
    }

    public String getActivityEquipments() {
        return activityEquipments;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAddress() {
        return address;
    }

    public int getCarLimitCount() {
        return carLimitCount;
    }

    public String getClubID() {
        return clubID;
    }

    public int getCost() {
        return cost;
    }

    public String getCostAmount() {
        return costAmount;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDescription() {
        return description;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getDriveFun() {
        return driveFun;
    }

    public String getEquipments() {
        return equipments;
    }

    public List<ExerciseCreateModel> getExerciseCreateModelList() {
        return exerciseCreateModelList;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInspect() {
        return inspect;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getScenery() {
        return scenery;
    }

    public List<Route> getSelectedRouteList() {
        return selectedRouteList;
    }

    public ArrayList<YardListInfo> getSelectedYardList() {
        return selectedYardList;
    }

    public String getSetTime() {
        return setTime;
    }

    public void setActivityApplys(String activityApplys) {
        this.activityApplys = activityApplys;
    }

    public void setActivityDescripition(String activityDescripition) {
        this.activityDescripition = activityDescripition;
    }

    public void setActivityEquipmentOthers(String activityEquipmentOthers) {
        this.activityEquipmentOthers = activityEquipmentOthers;
    }

    public void setActivityEquipments(String activityEquipments) {
        this.activityEquipments = activityEquipments;
    }

    public void setCarLimitCount(int carLimitCount) {
        this.carLimitCount = carLimitCount;
    }

    public void setClubID(String clubID) {
        this.clubID = clubID;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDriveFun(int driveFun) {
        this.driveFun = driveFun;
    }

    public void setEquipments(String equipments) {
        this.equipments = equipments;
    }

    public void setExerciseCreateModelList(List<ExerciseCreateModel> exerciseCreateModelList) {
        this.exerciseCreateModelList = exerciseCreateModelList;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setInspect(String inspect) {
        this.inspect = inspect;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setScenery(int scenery) {
        this.scenery = scenery;
    }

    public void setSetTime(String setTime) {
        this.setTime = setTime;
    }
}
