/*
 * Collects the fields of a new or re-edited exercise into a single request held by the presenter,
 * validates it, and hands it back to the view when saving. init creates a fresh request, the
 * capture time and empty selection lists. The view's setters then fill the request piece by piece,
 * and the route and place setters also build joined id and name strings and ask the view to show
 * them. createExercise runs a chain of checks and, on success, fills in the image names and
 * selection lists before passing the request to the view. Image and upload state come from the
 * MediaHelper given through setHelper, while onReedit, setEditReq and setExerciseCache replace the
 * request and refill the form.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.text.TextUtils;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.common.ToastUtil;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.view.ExerciseCreateView;
import com.selreria.crosscountry.media.MediaHelper;
import com.selreria.crosscountry.utils.DensityUtils;
import com.http.JsonUtil;
import common.mvp.BasePresenter;
import com.netease.nim.demo.config.preference.UserCache;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ExerciseCreatePresenter extends BasePresenter<ExerciseCreateView> {

    private MediaHelper helper;
    public void setHelper(MediaHelper helper) {
        this.helper = helper;
    }

    public ExerciseCreatePresenter() {

    }

    /**
     * Which time picker is active: none, start or end. It is set by selectStartTime and
     * selectEndTime and read back through getTimeStatus.
     */
    public static final int TIME_STATUS_NONE = 0;
    public static final int TIME_STATUS_START = 1;
    public static final int TIME_STATUS_END = 2;

    /**
     * Captured once in init; now() and oneYearLater() both derive from this value rather than from
     * the current clock.
     */
    private DateTime now;
    /**
     * The request being built. It is replaced by setExerciseCache, setEditReq and onReedit, so an
     * object obtained earlier from getReq may no longer be the one in use.
     */
    private ExerciseCreateReq req;
    private int timeStatus;

    /**
     * Hold the list objects passed by callers as given rather than copies; saveExerciseCache puts
     * these same references into the request.
     */
    private ArrayList<YardListInfo> selectedYardList;
    private ArrayList<Route> selectedRouteList;

    /**
     * Cover chosen in the view; its upload flag gates createExercise, and null means there is no
     * cover to wait for.
     */
    private VideoInfo coverInfo;

    private boolean isEditState;

    //region ========================================初始化
    @Override
    protected void init() {
        super.init();
        // Resets the capture time, the request, the picker status and both selection lists,
        // discarding anything the setters wrote earlier.
        now = DateTime.now();
        req = new ExerciseCreateReq();
        timeStatus = TIME_STATUS_NONE;
        selectedYardList = new ArrayList<>();
        selectedRouteList = new ArrayList<>();
    }

    public void initData() {

    }

    public DateTime now() {
        return now;
    }

    public void setStartTime(String timeStr) {
        req.startTime = timeStr;
    }

    public void setEndTime(String timeStr) {
        req.endTime = timeStr;
    }

    public void setDeadline(String deadline) {
        req.setDeadline(deadline);
    }

    public void setSetTime(String setTime) {
        req.setSetTime(setTime);
    }

    /**
     * County values go into the region fields; all three arguments are dereferenced, so none may
     * be null.
     */
    public void setPlace(Province province, City city, County county) {
        req.provinceID = province.getAreaId();
        req.provinceName = province.getAreaName();
        req.cityID = city.getAreaId();
        req.cityName = city.getAreaName();
        req.regionID = county.getAreaId();
        req.regionName = county.getAreaName();
    }

    public DateTime oneYearLater() {
        return now.plusYears(1);
    }


    //endregion

    //region =======================================获取参数

    public void selectStartTime() {
        timeStatus = TIME_STATUS_START;
    }

    public void selectEndTime() {
        timeStatus = TIME_STATUS_END;
    }

    public void setCost(boolean isFree) {
        // Free is stored as 0 and paid as 1.
        req.cost = isFree ? 0 : 1;
    }

    /**
     * Takes longitude before latitude, the reverse of the order in which the request fields are
     * assigned.
     */
    public void setAddress(double lng, double lat, String address) {
        req.lat = lat;
        req.lng = lng;
        req.address = address;
    }

    public int getTimeStatus() {
        return timeStatus;
    }

    /**
     * Province, city and region getters return an empty string instead of null so the view can
     * display them directly.
     */
    public String getProvince() {
        return req.provinceName == null ? "" : req.provinceName;
    }

    public String getCity() {
        return req.cityName == null ? "" : req.cityName;
    }

    public String getRegion() {
        return req.regionName == null ? "" : req.regionName;
    }

    //endregion

    //region =======================================活动路线&活动营地


    public ArrayList<YardListInfo> getSelectedYardList() {
        return selectedYardList;
    }

    public ArrayList<Route> getSelectedRouteList() {
        return selectedRouteList;
    }

    /**
     * The argument is cast to ArrayList, so another List type throws ClassCastException; null is
     * accepted and clears the joined strings.
     */
    public void setSelectedYardList(List<YardListInfo> yardList) {

        selectedYardList = (ArrayList<YardListInfo>) yardList;

        // Ids and names are joined in list order and the trailing comma is dropped. For example,
        // places 5 "X" and 9 "Y" give placeIDs "5,9" and placeNames "X,Y"; an empty or null list
        // gives empty strings.
        if (yardList != null && !yardList.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder IDBuilder = new StringBuilder();
            for (YardListInfo temp: yardList){
                IDBuilder.append(temp.getId()).append(",");
                stringBuilder.append(temp.getPlaceName()).append(",");
            }
            req.placeIDs = IDBuilder.substring(0, IDBuilder.length() - 1);
            req.placeNames = stringBuilder.substring(0,stringBuilder.length() - 1);
        }else {
            req.placeIDs = "";
            req.placeNames = "";
        }
        // The view is refreshed only after the strings are set, so it reads the updated request.
        mView.showYardInfo(req);
    }

    public void setSelectedRouteList(List<Route> routeList) {
        // Follows the same cast rule as the place setter; the motion strings are built the same
        // way, and the route info is shown afterwards.
        this.selectedRouteList = (ArrayList<Route>) routeList;

        if (routeList != null && !routeList.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder IDBuilder = new StringBuilder();
            for (Route temp: routeList){
                IDBuilder.append(temp.id).append(",");
                stringBuilder.append(temp.routeName).append(",");
            }
            req.motionIDs = IDBuilder.substring(0, IDBuilder.length() - 1);
            req.motionNames = stringBuilder.substring(0,stringBuilder.length() - 1);
        }else {
            req.motionIDs = "";
            req.motionNames = "";
        }
        mView.showRouteInfo(req);
    }



    //endregion


    //region =======================================活动基本信息

    public void setName(String activityName) {
        req.activityName = activityName;
    }

    public void setInitiatorName(String initiatorName) {
        req.initiatorName = initiatorName;
    }

    public void setInitiatorPhone(String initiatorPhone) {
        req.initiatorPhone = initiatorPhone;
    }

    public void setNumber(String number) {
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text, and
        // limitCount then keeps its old value.
        req.limitCount = Integer.parseInt(number);
    }

    public void setDescription(String description) {
        req.activityDescripition = description;
    }

    public void setRouting(String routing) {
        req.scheduling = routing;
    }

    public void setExerciseCover(VideoInfo coverInfo) {
        // When the request's cover URL equals the cover's local path, it is replaced by the
        // cover's file name; any other value, including null, is kept.
        this.coverInfo = coverInfo;
        if (coverInfo != null){
            if (req.coverImgUrl != null && req.coverImgUrl.equals(coverInfo.getLocalPath())){
                req.coverImgUrl = coverInfo.getFileName();
            }
        }
    }

    /**
     * Clearing the cover also removes it from the upload wait in createExercise.
     */
    public void deleteCover(){
        coverInfo = null;
        req.coverImgUrl = "";
    }

    //endregion

    public void createExercise() {
        // Checks run in order and the first failure ends the call. Most failures report through
        // onSaveFinished(false, message, null), but the name-character check and the cover-URL
        // check only show a toast, so the view gets no callback in those two cases.
        if (TextUtils.isEmpty(req.activityName)) {
            mView.onSaveFinished(false, "活动名称不能为空", null);
        } else if (TextUtils.isEmpty(req.activityName.trim())){
            mView.onSaveFinished(false, "活动名称不能为空", null);
        } else if ((req.activityName = req.activityName.trim()).length() < 2) {
            mView.onSaveFinished(false, "活动名称为2个字以上", null);
        } else if (!DensityUtils.isValidName(req.activityName.trim())){
            ToastUtil.showToast("名称不支持特殊符号和表情");
        } else if (!TextUtils.isEmpty(req.coverImgUrl) && !req.coverImgUrl.startsWith("http")){
            ToastUtil.showToastMessage("封面还未上传成功");
        } else if (req.limitCount == 0) {
            mView.onSaveFinished(false, "人数不能为空", null);
        } else if (req.limitCount < 1 || req.limitCount > 100) {
            mView.onSaveFinished(false, "人数在1到100人之间", null);
        } else if (TextUtils.isEmpty(req.startTime)) {
            mView.onSaveFinished(false, "请选择开始时间", null);
        } else if (TextUtils.isEmpty(req.endTime)) {
            mView.onSaveFinished(false, "请选择结束时间", null);
        } else if (req.provinceID == 0 || req.cityID == 0 || req.regionID == 0) {
            mView.onSaveFinished(false, "请选择活动地址", null);
        } else if (TextUtils.isEmpty(req.address)) {
            mView.onSaveFinished(false, "请选择集合地点", null);
        } else if (TextUtils.isEmpty(req.jsonDescription)) {
            mView.onSaveFinished(false, "请填写活动介绍", null);
        } else if (helper.isImageListEmpty()) {
            mView.onSaveFinished(false, "请选择活动图片", null);
        } else if (!helper.isUploadFinished() || (coverInfo != null && coverInfo.getUploadFlag() != 1)) {
            mView.onSaveFinished(false, "图片未上传完，请稍候", null);
        } else {
            // Joins the file names of all images, in helper order, into imgUrl with the trailing
            // comma removed; the empty-list check above guarantees at least one entry for the
            // substring call.
            StringBuilder builder = new StringBuilder();
            List<VideoInfo> imageList = helper.getImageList();
            for (VideoInfo imageInfo : imageList) {
                builder.append(imageInfo.getFileName()).append(",");
            }
            req.imgUrl = builder.substring(0, builder.length() - 1);
            // Called for its effect of copying the image and selection lists into the request
            // before the view receives it; the returned JSON is not used here.
            saveExerciseCache();
            mView.onSaveFinished(true, null, req);
        }
    }

    /**
     * Requires a user id of zero or more, plus some content: a tracked field, an image or a
     * selected place.
     */
    public boolean isCanSaveExerciseCache() {
        return req.getUserID() >= 0 &&
                (!isReqEmpty(req) || !helper.isImageListEmpty() || (selectedYardList != null && !selectedYardList.isEmpty()));
    }

    public String saveExerciseCache() {
        req.imageList = helper.getImageList();
        req.selectedYardList = selectedYardList;
        req.selectedRouteList = selectedRouteList;
        return JsonUtil.toJson(req);
    }

    public void clearExerciseCache() {
        // Stores an empty string as the cache rather than removing the entry.
        UserCache.saveExerciseCache("");
    }

    public void setExerciseCache(String json) {
        // Replaces the whole request with the deserialized one, while the presenter's own
        // selection lists keep their previous contents.
        req = JsonUtil.fromJson(json, new ExerciseCreateReqType(this).getType());
        mView.fillForm(req);
    }

    public void setEditReq(ExerciseCreateReq req) {
        // Adopts the given object itself, so later setter calls also change the caller's request.
        this.req = req;
        isEditState = true;
        mView.fillForm(req);
    }

    /**
     * Treats the request as empty when it is null, or when every listed text field is empty and
     * every listed number is zero or below; start and end times count here.
     */
    private boolean isReqEmpty(ExerciseCreateReq req) {
        return req == null || (TextUtils.isEmpty(req.address)
                && TextUtils.isEmpty(req.endTime)
                && TextUtils.isEmpty(req.startTime)
                && TextUtils.isEmpty(req.activityDescripition)
                && TextUtils.isEmpty(req.activityName)
                && TextUtils.isEmpty(req.costAmount)
                && TextUtils.isEmpty(req.countryID)
                && TextUtils.isEmpty(req.coverImgUrl)
                && TextUtils.isEmpty(req.imgUrl)
                && TextUtils.isEmpty(req.initiatorName)
                && TextUtils.isEmpty(req.initiatorPhone)
                && req.limitCount <= 0
                && TextUtils.isEmpty(req.placeIDs)
                && TextUtils.isEmpty(req.placeNames)
                && TextUtils.isEmpty(req.motionIDs)
                && TextUtils.isEmpty(req.motionNames)
                && TextUtils.isEmpty(req.scheduling)
                && TextUtils.isEmpty(req.setAddress)
                && TextUtils.isEmpty(req.jsonDescription)
                && req.lat <= 0
                && req.lng <= 0
                && req.provinceID <= 0
                && req.cityID <= 0
                && req.difficulty <= 0
                && req.regionID <= 0);
    }

    public ExerciseCreateReq getReq() {
        return req;
    }

    public boolean isEditState() {
        return isEditState;
    }

    /**
     * Builds a fresh request from the details and passes it through setSelectedRouteList so the
     * motion strings and route view update. It then rebuilds the place strings, restores the
     * images into the helper and finishes by entering edit mode, which also refills the form.
     */
    public void onReedit(ExerciseDetailsRes detailsRes) {
        req = new ExerciseCreateReq();
        req.id = detailsRes.getExerciseId();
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

        // Passes the request's own list, so afterwards the presenter's selectedRouteList and the
        // request share one object.
        setSelectedRouteList(req.selectedRouteList);

        req.ListActivityPlace  = (ArrayList<ExerciseDetailsRes.ActivityPlaceListBean>) detailsRes.getActivityPlaceList();

        if (req.ListActivityPlace != null && !req.ListActivityPlace.isEmpty()){//野化地
            StringBuilder yardNameBuilder = new StringBuilder();
            StringBuilder yardIDBuilder = new StringBuilder();
            // Places are appended to the presenter's existing selectedYardList rather than to the
            // request's list.
            for (ExerciseDetailsRes.ActivityPlaceListBean temp: req.ListActivityPlace){
                yardIDBuilder.append(temp.getPlaceID()).append(",");
                yardNameBuilder.append(temp.getPlaceName()).append(",");
                YardListInfo temp1 = new YardListInfo(temp.getPlaceID(), temp.getPlaceName());
                selectedYardList.add(temp1);
            }
            req.placeIDs = yardIDBuilder.substring(0, yardIDBuilder.length() - 1);
            req.placeNames = yardNameBuilder.substring(0,yardNameBuilder.length() - 1);
        }else {
            req.placeIDs = "";
            req.placeNames = "";
        }

        mView.showYardInfo(req);

        // Each comma-separated URL becomes a VideoInfo whose local path is the URL itself; the
        // helper's list is replaced only when at least one URL exists.
        if (!TextUtils.isEmpty(detailsRes.getImgUrl())){
            String[] imageUrlArray = detailsRes.getImgUrl().split(",");
            for (String imageUrl: imageUrlArray){
                VideoInfo imageInfo = new VideoInfo(1,1,imageUrl);
                imageInfo.setLocalPath(imageUrl);
                req.imageList.add(imageInfo);
            }
            helper.setImageList(req.imageList);
        }
        // The itinerary is set last, just before setEditReq fills the form from the finished
        // request.
        req.itnerary = detailsRes.getItnerary();
        setEditReq(req);
    }
}
