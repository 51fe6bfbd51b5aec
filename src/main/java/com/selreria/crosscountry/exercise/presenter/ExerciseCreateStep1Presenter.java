/*
 * Drives the first step of creating or editing an activity. It converts an ExerciseCreateReq to
 * and from JSON for a draft cache, checks whether a draft holds any input, and submits the request
 * to the add or the update endpoint depending on isEditState. onReedit maps a loaded
 * ExerciseDetailsRes into a request, building comma-joined id and name strings for routes and
 * venues and an image list. It then hands the request to setEditReq, which turns edit mode on and
 * passes it to the view. Nothing in this class sets isEditState back to false, so once on, every
 * later submit goes to update.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.CreateStep1TypeCallback;
import app.exercise.callback.CreateStep1Callback;
import app.exercise.callback2.ExerciseCreateView;

import java.util.ArrayList;

/**
 * 活动创建 presenter
 */

public class ExerciseCreateStep1Presenter extends BasePresenter<ExerciseCreateView> {
    /**
     * Set only by setEditReq; createExercise reads it to pick update over add.
     */
    public boolean isEditState;
    /**
     * Stored and returned as given; this class never reads it itself.
     */
    public int isChangeMore ;

    public void setExerciseCache(String cache) {
        // The Type from CreateStep1TypeCallback lets Gson build an ExerciseCreateReq. The result
        // goes straight to the view without being stored, and edit state is left unchanged.
        ExerciseCreateReq req = (ExerciseCreateReq) GsonUtils.fromJson2(cache, new CreateStep1TypeCallback(this).getType());
        mView.submitCreate(req);
    }

    public String saveExerciseCache(ExerciseCreateReq req) {
        return GsonUtils.toJson3(req);
    }

    /**
     * 提交数据
     */
    public void createExercise(ExerciseCreateReq req) {
        String url = isEditState ? "http://api.example/v17/Activity/Update" : "http://api.example/v17/Activity/Add";
        // resetToken runs before serialization, so whatever it changes is included in the posted
        // JSON.
        req.resetToken();
        HttpPost.postJson(this, url, GsonUtils.toJson3(req), new CreateStep1Callback(this));
    }

    public boolean isReqEmpty(ExerciseCreateReq req) {
        // True for null, or when every text field is blank, every numeric field is zero or less,
        // and no images are attached. A request with only lat set to 31.2 gives false. The checks
        // short-circuit, and imageList must be non-null when all earlier checks pass.
        return req == null || (TextUtils.isEmpty(req.address) && TextUtils.isEmpty(req.activityDescripition)
                && TextUtils.isEmpty(req.activityName) && TextUtils.isEmpty(req.costAmount) && TextUtils.isEmpty(req.countryID) &&
                TextUtils.isEmpty(req.coverImgUrl) && TextUtils.isEmpty(req.imgUrl) && TextUtils.isEmpty(req.initiatorName) &&
                TextUtils.isEmpty(req.initiatorPhone) && TextUtils.isEmpty(req.placeIDs) && TextUtils.isEmpty(req.placeNames) &&
                TextUtils.isEmpty(req.motionIDs) && TextUtils.isEmpty(req.motionNames) && TextUtils.isEmpty(req.scheduling) &&
                TextUtils.isEmpty(req.setAddress) && TextUtils.isEmpty(req.jsonDescription) && TextUtils.isEmpty(req.startTime) && TextUtils.isEmpty(req.endTime)
                && TextUtils.isEmpty(req.getSetTime()) && TextUtils.isEmpty(req.getDeadline()) && TextUtils.isEmpty(req.getFrequency()) &&
                TextUtils.isEmpty(req.getActivityApplys()) && TextUtils.isEmpty(req.getDescription()) && TextUtils.isEmpty(req.getEquipments()) && TextUtils.isEmpty(req.getInspect())
                && req.lat <= 0 && req.lng <= 0 && req.provinceID <= 0 && req.cityID <= 0 && req.limitCount <= 0 && req.getCarLimitCount() <= 0 && req.getScenery() <= 0
                && req.getDriveFun() <= 0  && req.regionID <= 0 && req.difficulty <= 0 && req.imageList.size() == 0);
    }

    public void setIsChangeMore(int isChangeMore) {
        this.isChangeMore = isChangeMore;
    }

    public int getIsChangeMore() {
        return isChangeMore;
    }

    /**
     * 再次编辑
     */
    public void onReedit(ExerciseDetailsRes item) {
        // selectedClubList, selectedRouteList and imageList are appended to directly below, so
        // this constructor must create them.
        ExerciseCreateReq stepReq = new ExerciseCreateReq();
        stepReq.id = item.getExerciseId();
        stepReq.setDifficulty(item.getDifficulty());
        stepReq.initiators = item.getInitiators();
        stepReq.coverImgUrl = item.getCoverImgUrl();
        stepReq.activityName = item.getActivityName();
        // Start, end, deadline and set times are all reformatted to "yyyy-MM-dd HH:mm" for the
        // edit form.
        stepReq.startTime = AppUtils.formatDatePattern(item.getStartTime(), "yyyy-MM-dd HH:mm");
        stepReq.endTime = AppUtils.formatDatePattern(item.getEndTime(), "yyyy-MM-dd HH:mm");

        stepReq.regionName = item.getRegionName();
        stepReq.regionID = item.getRegionID();
        stepReq.provinceName = item.getProvinceName();
        stepReq.provinceID = item.getProvinceID();
        stepReq.cityName = item.getCityName();
        stepReq.cityID = item.getCityID();
        stepReq.setAddress = item.getSetAddress();

        stepReq.cost = item.getCost();
        // Kept as text, and isReqEmpty tests it with TextUtils.isEmpty.
        stepReq.costAmount = String.valueOf(item.getCostAmount());
        stepReq.limitCount = item.getLimitCount();
        stepReq.jsonDescription = item.getJsonDescription();
        stepReq.setActivityDescripition(item.getActivityDescripition());

        stepReq.lat = item.getLat();
        stepReq.lng = item.getLng();

        // select clubs
        for (ExerciseDetailsRes.ActivityClubsBean clubsBean : item.getActivityClubs()) {
            ClubInfo clubInfo = new ClubInfo();
            clubInfo.setId(clubsBean.getClubID());
            clubInfo.setClubName(clubsBean.getClubName());
            stepReq.selectedClubList.add(clubInfo);
        }

        stepReq.setDeadline(AppUtils.formatDatePattern(item.getDeadline(),"yyyy-MM-dd HH:mm"));

        stepReq.setSetTime(AppUtils.formatDatePattern(item.getSetTime(),"yyyy-MM-dd HH:mm"));

        stepReq.setEquipments(item.getActivityEquipments());

        stepReq.setScenery(item.getScenery());

        stepReq.setDriveFun(item.getDriveFun());

        stepReq.setFrequency(item.getFrequency());

        stepReq.setInspect(item.getActivityInspect());

        // Both description fields take the same getActivityDescripition value.
        stepReq.setDescription(item.getActivityDescripition());

        // select routes
        if (item.getListMotion() != null) {
            // A null route list from the details is skipped, which leaves the selection empty.
            stepReq.selectedRouteList.addAll(item.getListMotion());
        }
        if (stepReq.selectedRouteList == null || stepReq.selectedRouteList.isEmpty()) {
            stepReq.motionIDs = "";
            stepReq.motionNames = "";
        } else {
            StringBuilder sbId = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (Route route : stepReq.selectedRouteList) {
                sbId.append(route.id).append(",");
                sbName.append(route.routeName).append(",");
            }
            // Drops the trailing comma: ids 3 and 7 build "3,7," and become "3,7". The non-empty
            // branch guarantees at least one comma.
            stepReq.motionIDs = sbId.substring(0, sbId.length() - 1);
            stepReq.motionNames = sbName.substring(0, sbName.length() - 1);
        }

        // The cast needs the details to return an ArrayList at runtime; any other List type throws
        // ClassCastException.
        stepReq.ListActivityPlace = (ArrayList<ExerciseDetailsRes.ActivityPlaceListBean>) item.getActivityPlaceList();
        if (stepReq.ListActivityPlace == null || stepReq.ListActivityPlace.isEmpty()) {
            stepReq.placeIDs = "";
            stepReq.placeNames = "";
        } else {
            // Places are appended both to the id and name strings and, as YardListInfo entries, to
            // this list.
            if (stepReq.selectedYardList == null) {
                stepReq.selectedYardList = new ArrayList<>();
            }
            StringBuilder sbId = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (ExerciseDetailsRes.ActivityPlaceListBean yardListInfo : stepReq.ListActivityPlace) {
                sbId.append(yardListInfo.getPlaceID()).append(",");
                sbName.append(yardListInfo.getPlaceName()).append(",");
                stepReq.selectedYardList.add(new YardListInfo(yardListInfo.getPlaceID(), yardListInfo.getPlaceName()));
            }
            stepReq.placeIDs = sbId.substring(0, sbId.length() - 1);
            stepReq.placeNames = sbName.substring(0, sbName.length() - 1);
        }


        if(!TextUtils.isEmpty(item.getImgUrl())) {
            // Each comma-separated piece becomes one image entry, with its URL also used as the
            // local path; "a.jpg,b.jpg" yields two entries.
            String[] images = item.getImgUrl().split(",");
            for (String image : images) {
                VideoInfo videoInfo = new VideoInfo(1,1,image);
                videoInfo.setLocalPath(image);
                stepReq.imageList.add(videoInfo);
            }
        }

        // Switches to edit mode before the view receives the rebuilt request.
        setEditReq(stepReq);
    }

    /**
     * 设置编辑数据
     */
    public void setEditReq(ExerciseCreateReq req) {
        isEditState = true;
        mView.submitCreate(req);
    }

    public boolean isEditState() {
        return isEditState;
    }
}
