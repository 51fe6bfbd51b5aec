/*
 * Builds, restores and submits the request for creating or editing an exercise, passing form data
 * between the view and the server. The view fills an ExerciseCreateReq. saveExerciseCache and
 * setExerciseCache turn that request to and from JSON, taking images from and returning them to
 * the MediaHelper given through setHelper, which must be set before those calls. onReedit maps a
 * fetched ExerciseDetailsRes onto a request and switches the presenter into edit mode, after which
 * createExercise posts to the update endpoint instead of the add endpoint. resetScheduling derives
 * one date label per day of the chosen range and fits the itinerary's days to that count.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.text.TextUtils;

import cn.addapp.pickers.util.DateUtils;

import com.common.ToastUtil;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ExerciseSchedulingDaysBean;
import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.view.ExerciseCreateNewView;
import com.selreria.crosscountry.media.MediaHelper;
import com.http.HttpClient;
import com.http.JsonUtil;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExerciseCreateNewPersenter extends BasePresenter<ExerciseCreateNewView> {

    /**
     * Source and target of the image list; it is null until setHelper is called, and the cache,
     * re-edit and emptiness code here all dereference it.
     */
    private MediaHelper helper;
    /**
     * Date labels of the last scheduled range, one per calendar day; replaced by a new list on
     * each resetScheduling call that has both times set.
     */
    private ArrayList<String> mDateList = new ArrayList<>();

    public void setHelper(MediaHelper helper) {
        this.helper = helper;
    }

    public ExerciseCreateNewPersenter() {
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * Copies the helper's current images into the passed request before serializing, so the JSON
     * cache carries them along with the form fields; the caller's request object is modified.
     */
    public String saveExerciseCache(ExerciseCreateReq req) {
        req.imageList = helper.getImageList();
        return JsonUtil.toJson(req);
    }

    public void setExerciseCache(String json) {
        // Deserializes through the generic type supplied by ExerciseCreateNewReqType and hands the
        // result straight to the view; edit mode is left as it was.
        ExerciseCreateReq req = JsonUtil.fromJson(json, new ExerciseCreateNewReqType(this).getType());
        mView.fillData(req);
    }

    /**
     * A cache is worth saving when at least one tracked form field is set or at least one image is
     * chosen.
     */
    public boolean isCanSaveExerciseCache(ExerciseCreateReq req) {
        return !isReqEmpty(req) || !helper.isImageListEmpty();
    }

    /**
     * Set only by setEditReq and never cleared, so once a re-edit has loaded, later createExercise
     * calls keep using the update endpoint.
     */
    boolean isEditState;

    public boolean isEditState() {
        return isEditState;
    }

    /**
     * Edit mode is switched on before the view is filled, so anything the view reads during
     * fillData already sees isEditState as true.
     */
    public void setEditReq(ExerciseCreateReq req) {
        isEditState = true;
        mView.fillData(req);
    }

    /**
     * Copies a fetched exercise onto a new request field by field, rebuilds the joined route and
     * place strings, and turns the image URL list back into helper items. It finishes by entering
     * edit mode through setEditReq. Cost amount and country id become text through String.valueOf.
     */
    public void onReedit(ExerciseDetailsRes detailsRes) {
        ExerciseCreateReq req = new ExerciseCreateReq();
        req.id = detailsRes.getExerciseId();
        req.setDifficulty(detailsRes.getDifficulty());
        req.initiatorName = detailsRes.getInitiatorName();
        req.initiatorPhone = detailsRes.getInitiatorPhone();
        req.coverImgUrl = detailsRes.getCoverImgUrl();
        req.activityName = detailsRes.getActivityName();
        req.startTime = detailsRes.getStartTime();
        req.endTime = detailsRes.getEndTime();
        req.regionName = detailsRes.getRegionName();
        req.regionID = detailsRes.getRegionID();
        req.provinceName = detailsRes.getProvinceName();
        req.provinceID = detailsRes.getProvinceID();
        req.cityName = detailsRes.getCityName();
        req.cityID = detailsRes.getCityID();
        req.address = detailsRes.getAddress();
        req.cost = detailsRes.getCost();
        req.costAmount = String.valueOf(detailsRes.getCostAmount());
        req.countryID = String.valueOf(detailsRes.getCountryID());
        req.limitCount = detailsRes.getLimitCount();
        req.jsonDescription = detailsRes.jsonDescription;
        req.selectedRouteList.addAll(detailsRes.getListMotion());

        req.lat = detailsRes.getLat();
        req.lng = detailsRes.getLng();
        req.setClubID(detailsRes.getClubID());
        // The details carry only the club's id, name and cover image, so the ClubInfo is built
        // from just those three values.
        ClubInfo info = new ClubInfo();
        info.setId(detailsRes.getClubID());
        info.setClubName(detailsRes.getClubName());
        info.setCoverImgUrl(detailsRes.getClubCoverImgUrl());
        req.clubListInfo = info;
        req.setDeadline(detailsRes.getDeadline());
        req.setSetTime(detailsRes.getSetTime());

        req.setActivityEquipments(detailsRes.getActivityEquipments());
        req.setActivityEquipmentOthers(detailsRes.getActivityEquipmentOthers());
        req.setScenery(detailsRes.getScenery());
        req.setDriveFun(detailsRes.getDriveFun());
        req.setFrequency(detailsRes.getFrequency());

        req.setActivityApplys(detailsRes.getActivityApplys());
        req.setCarLimitCount(detailsRes.getCarLimitCount());

        req.itnerary = detailsRes.getItnerary();

        // Joins route ids and names in list order, then drops the trailing comma. For example,
        // routes 3 "A" and 7 "B" give motionIDs "3,7" and motionNames "A,B". With no routes both
        // become empty strings, which isReqEmpty treats as unset.
        if (req.selectedRouteList != null && !req.selectedRouteList.isEmpty()) {
            StringBuilder motionNameBuilder = new StringBuilder();
            StringBuilder motionIDBuilder = new StringBuilder();
            for (Route temp : req.selectedRouteList) {
                motionIDBuilder.append(temp.id).append(",");
                motionNameBuilder.append(temp.routeName).append(",");
            }
            req.motionIDs = motionIDBuilder.substring(0, motionIDBuilder.length() - 1);
            req.motionNames = motionNameBuilder.substring(0, motionNameBuilder.length() - 1);
        } else {
            req.motionIDs = "";
            req.motionNames = "";
        }

        req.ListActivityPlace = (ArrayList<ExerciseDetailsRes.ActivityPlaceListBean>) detailsRes.getActivityPlaceList();

        if (req.ListActivityPlace != null && !req.ListActivityPlace.isEmpty()) {//野化地
            // Created on demand because the place loop below adds one YardListInfo per place to
            // it.
            if (req.selectedYardList == null)
                req.selectedYardList = new ArrayList<>();

            StringBuilder yardNameBuilder = new StringBuilder();
            StringBuilder yardIDBuilder = new StringBuilder();
            for (ExerciseDetailsRes.ActivityPlaceListBean temp : req.ListActivityPlace) {
                yardIDBuilder.append(temp.getPlaceID()).append(",");
                yardNameBuilder.append(temp.getPlaceName()).append(",");
                YardListInfo temp1 = new YardListInfo(temp.getPlaceID(), temp.getPlaceName());
                req.selectedYardList.add(temp1);
            }
            req.placeIDs = yardIDBuilder.substring(0, yardIDBuilder.length() - 1);
            req.placeNames = yardNameBuilder.substring(0, yardNameBuilder.length() - 1);
        } else {
            req.placeIDs = "";
            req.placeNames = "";
        }

        // Each comma-separated image URL becomes one VideoInfo, with the URL also used as its
        // local path. The helper's list is replaced only when at least one URL exists.
        if (!TextUtils.isEmpty(detailsRes.getImgUrl())) {
            String[] urlArray = detailsRes.getImgUrl().split(",");
            for (String url : urlArray) {
                VideoInfo videoInfo = new VideoInfo(1, 1, url);
                videoInfo.setLocalPath(url);
                req.imageList.add(videoInfo);
            }
            helper.setImageList(req.imageList);
        }

        setEditReq(req);
    }

    /**
     * Treats the request as empty when it is null, or when every listed text field is null or
     * empty and every listed number is zero or below. Fields not listed, such as cost, start and
     * end times or the club, do not count.
     */
    private boolean isReqEmpty(ExerciseCreateReq req) {
        return req == null || (TextUtils.isEmpty(req.address)
                && TextUtils.isEmpty(req.activityDescripition)
                && TextUtils.isEmpty(req.activityName)
                && TextUtils.isEmpty(req.costAmount)
                && TextUtils.isEmpty(req.countryID)
                && TextUtils.isEmpty(req.coverImgUrl)
                && TextUtils.isEmpty(req.imgUrl)
                && TextUtils.isEmpty(req.initiatorName)
                && TextUtils.isEmpty(req.initiatorPhone)
                && TextUtils.isEmpty(req.placeIDs)
                && TextUtils.isEmpty(req.placeNames)
                && TextUtils.isEmpty(req.motionIDs)
                && TextUtils.isEmpty(req.motionNames)
                && TextUtils.isEmpty(req.scheduling)
                && TextUtils.isEmpty(req.setAddress)
                && TextUtils.isEmpty(req.jsonDescription)
                && TextUtils.isEmpty(req.getFrequency())
                && TextUtils.isEmpty(req.getActivityApplys())
                && TextUtils.isEmpty(req.getActivityEquipments())
                && TextUtils.isEmpty(req.getActivityEquipmentOthers())
                && req.lat <= 0
                && req.lng <= 0
                && req.provinceID <= 0
                && req.cityID <= 0
                && req.limitCount <= 0
                && req.getCarLimitCount() <= 0
                && req.getScenery() <= 0
                && req.getDriveFun() <= 0
                && req.regionID <= 0
                && req.difficulty <= 0);
    }

    /**
     * Refreshes the token before serializing so the posted body carries the current one. It posts
     * to the update endpoint in edit mode and to the add endpoint otherwise, and the outcome
     * arrives in CreateExerciseCallback.
     */
    public void createExercise(ExerciseCreateReq req) {
        req.resetToken();
        HttpClient.post(this, isEditState ? "http://api.service.example/v10/Activity/Update" : "http://api.service.example/v10/Activity/Add", JsonUtil.toJson(req), new CreateExerciseCallback(this));
    }

    /**
     * Returns without changing anything, including mDateList, when either time is null.
     */
    public void resetScheduling(ExerciseCreateReq req) {
        if (req.startTime == null || req.endTime == null)
            return;
        // The old labels are dropped before parsing, so a parse failure or a reversed range below
        // leaves the list empty.
        mDateList = new ArrayList<>();
        // Both times are parsed with the yyyy-MM-dd HH:mm pattern; if either result is null, the
        // else branch shows a toast and nothing else changes.
        Date startDate = DateUtils.parseDate(req.startTime, "yyyy-MM-dd HH:mm");
        Date endDate = DateUtils.parseDate(req.endTime, "yyyy-MM-dd HH:mm");
        if (startDate != null && endDate != null) {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            // A range that ends before it starts shows a toast and stops with the itinerary
            // untouched; equal start and end times pass.
            if (endCalendar.before(startCalendar)) {
                ToastUtil.showToastMessage("活动开始时间不能晚于结束时间,请重新选择日期");
                return;
            }
            // The end is pushed one day plus a millisecond ahead so the loop also labels the end
            // day, and each step moves the start by the same amount. Example: start at 10:00 on
            // day D and end at 09:00 on day D+2. The bound becomes D+3 09:00:00.001, and the start
            // passes D, D+1 and D+2 before reaching D+3 10:00:00.003, which gives three labels.
            endCalendar = addDay(endCalendar);
            while (startCalendar.before(endCalendar)) {
                // Labels are year-month-day without zero padding, and one is added to
                // Calendar.MONTH because it counts from zero.
                String dateStr = startCalendar.get(Calendar.YEAR) + "-" + (startCalendar.get(Calendar.MONTH) + 1) + "-" + startCalendar.get(Calendar.DAY_OF_MONTH);
                mDateList.add(dateStr);
                startCalendar = addDay(startCalendar);
            }
            // Only an existing itinerary with at least one day is resized; a missing or empty
            // itinerary keeps its dayCount and route.
            if (req.itnerary != null) {
                List<ExerciseSchedulingDaysBean> daysBeanList = req.itnerary.getDays();
                if (daysBeanList != null && !daysBeanList.isEmpty()) {
                    int temp = daysBeanList.size();
                    int temp1 = mDateList.size();
                    // More days than dates: the first temp1 days are kept and the rest are
                    // dropped.
                    if (temp > temp1) {
                        List<ExerciseSchedulingDaysBean> tempList = new ArrayList<>();
                        for (int i = 0; i < temp1; i++) {
                            tempList.add(req.itnerary.getDays().get(i));
                        }
                        req.itnerary.setDays(tempList);
                    } else if (temp < temp1) {
                        for (int i = temp; i < temp1; i++) {
                            ExerciseSchedulingDaysBean info = new ExerciseSchedulingDaysBean();
                            ExerciseSchedulingItemBean itemBean = new ExerciseSchedulingItemBean();
                            List<ExerciseSchedulingItemBean> itemBeanList = new ArrayList<>();
                            itemBeanList.add(itemBean);
                            info.setItems(itemBeanList);
                            daysBeanList.add(info);
                        }
                    }
                    // Every remaining day is relabelled by position, so day i gets the i-th date
                    // even if it was labelled for an earlier range.
                    for (int i = 0; i < temp1; i++) {
                        req.itnerary.getDays().get(i).setDay(mDateList.get(i));
                    }
                    req.itnerary.setDayCount(mDateList.size());
                    mergeRoute(req);
                }
            }
        } else {
            ToastUtil.showToastMessage("日期转换出错");
        }

    }

    /**
     * Concatenates the comma-separated routes of all days, in order, into the itinerary's route. A
     * segment is skipped when the text built so far already ends with it; for example, days "A,B"
     * and "B,C" give "A,B,C". Days with an empty route add nothing.
     */
    private void mergeRoute(ExerciseCreateReq req) {
        String temp = "";
        for (ExerciseSchedulingDaysBean temp1 : req.itnerary.getDays()) {
            String route = temp1.getRoute();
            if (!TextUtils.isEmpty(route)) {
                String[] routeArray = route.split(",");
                for (String temp2 : routeArray) {
                    if (!temp.endsWith(temp2)) {
                        if (!TextUtils.isEmpty(temp))
                            temp += ",";
                        temp += temp2;
                    }
                }
            }
        }
        req.itnerary.setRoute(temp);
    }

    /**
     * Mutates and returns the same Calendar instance, moving it one day plus one millisecond
     * forward, so repeated calls drift by one millisecond each.
     */
    private Calendar addDay(Calendar calendar) {
        calendar.add(Calendar.DATE, 1);//把日期往后增加一天,整数往后推,负数往前移动
        calendar.add(Calendar.MILLISECOND, 1);
        return calendar;
    }
}
