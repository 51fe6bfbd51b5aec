package com.selreria.crosscountry.bean;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

import java.io.Serializable;
import java.util.List;

/**
 * 活动详情; the activity id arrives under "id".
 */
public class ExerciseDetailsRes implements Serializable {

    public int id;
    public int userID;
    public int clubID;
    public int countryID;
    public int provinceID;
    public int cityID;
    public int regionID;
    public String activityName;
    public String coverImgUrl;
    public String imgUrl;
    public String clubName;
    public String clubCoverImgUrl;
    public String wildFireGroupId;
    public String provinceName;
    public String cityName;
    public String regionName;
    public String address;
    public String setAddress;
    public String fulladdress;
    public double lat;
    public double lng;
    public String startTime;
    public String endTime;
    public String deadline;
    public String setTime;
    public long serverTime;//服务器时间(秒)
    public int cost;//0=免费,1=收费
    public String costAmount;
    public int limitCount;
    public int carLimitCount;
    public int userCount;
    public int commentCount;
    public int status;
    public int newStatus;//活动状态,进行中状态
    public int userStatus;//审核状态
    public int followStatus;
    public int praiseStatus;
    public int difficulty;
    public int scenery;
    public int driveFun;
    public String initiatorName;
    public String initiatorPhone;
    public List<ExerciseCreateReq.Initiator> initiators;
    public String jsonDescription;
    public String activityDescripition;
    public String activityEquipments;
    public String activityEquipmentOthers;
    public String activityInspect;
    public String frequency;
    public String activityApplys;
    public ExerciseCreateReq.Itnerary itnerary;
    public List<ActivityClubsBean> activityClubs;
    public List<ActivityPlaceListBean> activityPlaceList;
    public List<Route> listMotion;
    public UserInfoRes userInfo;
    public ExerciseMemberRes activityUsers;
    public DiaryDetailsInfo activityDiaryDetail;

    public int getExerciseId() {
        return id;
    }

    public static class ActivityClubsBean implements Serializable {
        public int clubID;
        public String clubName;

        public int getClubID() {
            return clubID;
        }

        public String getClubName() {
            return clubName;
        }
    }

    /**
     * 活动场地; checked is the local selection state in the yard picker.
     */
    public static class ActivityPlaceListBean implements Serializable {
        public int placeID;
        public String placeName;
        public String address;
        public String imgUrl;
        public int difficulty;
        public int viewCount;
        public boolean checked;

        public int getPlaceID() {
            return placeID;
        }

        public void setPlaceID(int placeID) {
            this.placeID = placeID;
        }

        public String getPlaceName() {
            return placeName;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public String getAddress() {
            return address;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public int getViewCount() {
            return viewCount;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public String getActivityApplys() {
        return activityApplys;
    }

    public List<ActivityClubsBean> getActivityClubs() {
        return activityClubs;
    }

    public String getActivityDescripition() {
        return activityDescripition;
    }

    public DiaryDetailsInfo getActivityDiaryDetail() {
        return activityDiaryDetail;
    }

    public String getActivityEquipmentOthers() {
        return activityEquipmentOthers;
    }

    public String getActivityEquipments() {
        return activityEquipments;
    }

    public String getActivityInspect() {
        return activityInspect;
    }

    public String getActivityName() {
        return activityName;
    }

    public List<ActivityPlaceListBean> getActivityPlaceList() {
        return activityPlaceList;
    }

    public ExerciseMemberRes getActivityUsers() {
        return activityUsers;
    }

    public String getAddress() {
        return address;
    }

    public int getCarLimitCount() {
        return carLimitCount;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClubCoverImgUrl() {
        return clubCoverImgUrl;
    }

    public int getClubID() {
        return clubID;
    }

    public String getClubName() {
        return clubName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCost() {
        return cost;
    }

    public String getCostAmount() {
        return costAmount;
    }

    public int getCountryID() {
        return countryID;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getDriveFun() {
        return driveFun;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFulladdress() {
        return fulladdress;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public String getInitiatorPhone() {
        return initiatorPhone;
    }

    public List<ExerciseCreateReq.Initiator> getInitiators() {
        return initiators;
    }

    public ExerciseCreateReq.Itnerary getItnerary() {
        return itnerary;
    }

    public String getJsonDescription() {
        return jsonDescription;
    }

    public double getLat() {
        return lat;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public List<Route> getListMotion() {
        return listMotion;
    }

    public double getLng() {
        return lng;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getRegionID() {
        return regionID;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getScenery() {
        return scenery;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getSetAddress() {
        return setAddress;
    }

    public String getSetTime() {
        return setTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getUserID() {
        return userID;
    }

    public UserInfoRes getUserInfo() {
        return userInfo;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getWildFireGroupId() {
        return wildFireGroupId;
    }

    public void setActivityEquipmentOthers(String activityEquipmentOthers) {
        this.activityEquipmentOthers = activityEquipmentOthers;
    }

    public void setActivityEquipments(String activityEquipments) {
        this.activityEquipments = activityEquipments;
    }

    public void setActivityPlaceList(List<ActivityPlaceListBean> activityPlaceList) {
        this.activityPlaceList = activityPlaceList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDriveFun(int driveFun) {
        this.driveFun = driveFun;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFulladdress(String fulladdress) {
        this.fulladdress = fulladdress;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public void setInitiatorPhone(String initiatorPhone) {
        this.initiatorPhone = initiatorPhone;
    }

    public void setListMotion(List<Route> listMotion) {
        this.listMotion = listMotion;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public void setScenery(int scenery) {
        this.scenery = scenery;
    }

    public void setSetTime(String setTime) {
        this.setTime = setTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserInfo(UserInfoRes userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
