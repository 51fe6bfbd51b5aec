/*
 * Collects the fields of an activity creation or edit form into one ExerciseCreateReq held in req,
 * validates it, and hands it to the view. The setters copy picker and text input into req; the
 * yard and route setters also rebuild comma-joined id and name strings and refresh the view.
 * createExercise checks the required fields in a fixed order, rebuilds the itinerary through
 * resetScheduling and mergeRoute, and then passes req to the view. onReedit and setEditReq replace
 * req with an existing activity and switch the presenter into edit mode.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.util.DateUtils;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ExerciseSchedulingDaysBean;
import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.view.ExerciseCreateInfoView;
import com.selreria.crosscountry.utils.DensityUtils;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class ExerciseCreateInfoPresenetr extends BasePresenter<ExerciseCreateInfoView> {

    public static final int TIME_STATUS_START = 1;
    public static final int TIME_STATUS_END = 2;
    public static final int TIME_STATUS_NONE = 0;

    /**
     * Captured once in init; callers read it through now() as the reference for today.
     */
    private DateTime now;
    private ExerciseCreateReq req;
    /**
     * Set only by setEditReq, including when onReedit calls it; nothing here clears it.
     */
    private  boolean isEditState;  //是否是编辑活动的状态

    private ArrayList<YardListInfo> selectedYardList;
    private ArrayList<Route> selectedRouteList;

    /**
     * Rebuilt by resetScheduling as one "year-month-day" string per calendar day from start to
     * end, inclusive.
     */
    private ArrayList<String> mDateList = new ArrayList<>(); //时间列表（开始时间到截止时间）

    public ArrayList<String> getDateList() {
        return mDateList;
    }

    public void setDateList(ArrayList<String> mDateList) {
        this.mDateList = mDateList;
    }

    /**
     * Must run after init, because init replaces req with a new empty request and would discard
     * the object read here. A missing extra falls back to an empty request.
     */
    public void initData(Intent intent){
        req = (ExerciseCreateReq)intent.getSerializableExtra("activity_create_info_tag");
        if (req == null){
            req = new ExerciseCreateReq();
        }
    }

    @Override
    protected void init() {
        super.init();
        //今天
        now = DateTime.now();
        //创建一个Req新对象
        req = new ExerciseCreateReq();
        selectedYardList = new ArrayList<>();
        selectedRouteList = new ArrayList<>();
    }

    public DateTime now() {
        return now;
    }

    public void setStartTime(String string){
        req.startTime = string ;
    }

    public void setEndTime(String endTime){
        req.endTime = endTime ;
    }

    public void setDeadline(String string){
        req.setDeadline(string) ;
    }

    public void setSetTime(String string){
        req.setSetTime(string);
    }

    public void setPlace(Province province, City city, County area){
        req.provinceID = province.getAreaId();
        req.provinceName = province.getAreaName();
        req.cityID = city.getAreaId();
        req.cityName = city.getAreaName();
        req.regionID = area.getAreaId();
        req.regionName = area.getAreaName();
    }

    /**
     * The flag maps inversely: true stores cost 0 and false stores cost 1.
     */
    public void setCost(boolean b){
        req.cost = b ? 0 : 1;
    }

    public void setAddress(double lon, double lat, String address){
        req.lat = lat;
        req.lng = lon;
        req.address = address;
    }
    /**
     * Drops the last character of the builder, which is expected to be a trailing separator; for
     * example "a,b," becomes "a,b". An empty builder stores an empty string.
     */
    public void  setApplys(StringBuilder builder){
        if (builder.length() > 0){
            req.setActivityApplys(builder.substring(0,builder.length() - 1));
        }else {
            req.setActivityApplys("");
        }
    }

    public String getProvince(){
        return  (req.provinceName == null) ? "" : req.provinceName ;
    }

    public String getCity(){
        return  (req.cityName == null) ? "" : req.cityName ;
    }

    public String getRegion(){
        return  (req.regionName == null) ? "" : req.regionName ;
    }

    public ArrayList<YardListInfo> getSelectedYardList() {
        return selectedYardList;
    }

    public ArrayList<Route> getSelectedRouteList() {
        return selectedRouteList;
    }
    /**
     * The argument must be an ArrayList or null, because of the cast. For yards with ids 3 and 7
     * the loop builds "3,7," and the trailing comma is cut to give "3,7". Null or empty input only
     * clears placeIDs and placeNames. In every case the view is refreshed with req.
     */
    public void setSelectedYardList(List<YardListInfo> yardListInfos) {
         this.selectedYardList = (ArrayList<YardListInfo>) yardListInfos;
        if (yardListInfos != null && !yardListInfos.isEmpty()){
            req.selectedYardList = selectedYardList;
            StringBuilder sbId = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (YardListInfo info : yardListInfos) {
                sbId.append(info.getId()).append(",");
                sbName.append(info.getPlaceName()).append(",");
            }
            req.placeIDs = sbId.substring(0, sbId.length() - 1);
            req.placeNames = sbName.substring(0, sbName.length() - 1);
        }else {
            req.placeIDs = "";
            req.placeNames = "";
        }
        mView.showYardList(req);
    }

    /**
     * The list must hold at least one club; only the first one is used, and its id becomes the
     * club id of the request.
     */
    public void setSelectedClub(ArrayList<ClubInfo> selectedUsers) {
        req.clubListInfo =  selectedUsers.get(0);
        req.setClubID(req.clubListInfo.getId());
    }

    /**
     * Does for routes what setSelectedYardList does for yards. It fills motionIDs and motionNames,
     * clears them on null or empty input, and always calls showRouteList.
     */
    public void setSelectedRouteList(List<Route> routes) {
         this.selectedRouteList = (ArrayList<Route>) routes;

        if (routes != null && !routes.isEmpty()){
            req.selectedRouteList = selectedRouteList;
            StringBuilder sbId = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (Route route : routes) {
                sbId.append(route.id).append(",");
                sbName.append(route.routeName).append(",");
            }
            req.motionIDs = sbId.substring(0, sbId.length() - 1);
            req.motionNames = sbName.substring(0, sbName.length() - 1);
        }else {
            req.motionIDs = "";
            req.motionNames = "";
        }
        mView.showRouteList(req);
    }

    public void setName(String text) {
        req.activityName = text;
    }

    public void setInitiatorName(String text) {
        req.initiatorName = text;
    }

    public void setInitiatorPhone(String text) {
        req.initiatorPhone = text;
    }

    /**
     * The text must be a decimal integer; Integer.parseInt throws NumberFormatException on empty
     * or non-numeric input.
     */
    public void setNumber(String text) {
        req.limitCount = Integer.parseInt(text);
    }

    public void setDescription(String activityDescripition) {
        req.activityDescripition = activityDescripition;
    }

    /**
     * The first failed check ends the method, so the user sees only one problem at a time. Missing
     * fields are reported through showCreateResult(false, ...), but time-order problems only raise
     * a toast. On success the itinerary is rebuilt and showCreateResult(true, null, req) hands req
     * to the view.
     */
    public void createExercise() {
        if (TextUtils.isEmpty(req.startTime)) {
            mView.showCreateResult(false,"请选择开始时间",null);
            return;
        } else if (TextUtils.isEmpty(req.endTime)) {
            mView.showCreateResult(false,"请选择结束时间",null);
            return;
        } else if(TextUtils.isEmpty(req.getDeadline())) {
            mView.showCreateResult(false,"请选择报名截止时间",null);
            return ;
        }else if(TextUtils.isEmpty(req.getSetTime())) {
            mView.showCreateResult(false,"请选择集合时间",null);
            return ;
        }
        // 验证时间是否合理
        long startTime = ToastUtil.parseTimestamp(req.startTime);
        // The three comparisons require start ≤ end, deadline ≤ start and gathering time ≤ start.
        // Equal times pass.
        long endTime = ToastUtil.parseTimestamp(req.endTime);
        long dead = ToastUtil.parseTimestamp(req.getDeadline());
        long set = ToastUtil.parseTimestamp(req.getSetTime());
        if (startTime > endTime) {
            ToastUtil.showToast((CharSequence) "开始时间不能大于结束时间");
            return;
        }
        if (dead > startTime) {
            ToastUtil.showToast((CharSequence) "报名截止时间不能大于开始时间");
            return;
        }
        if(set > startTime) {
            ToastUtil.showToast((CharSequence) "集合时间不能大于开始时间");
            return;
        }
               //检查领队姓名
        if (TextUtils.isEmpty(req.initiatorName)) {
            mView.showCreateResult(false,"请输入领队姓名",null);
            return;
        }
        //检查领队手机号码
        if (TextUtils.isEmpty(req.initiatorPhone)) {
            mView.showCreateResult(false,"请输入领队手机号",null);
            return;
        }

        //检查手机号是否只有空白字符
        if (TextUtils.isEmpty(req.initiatorPhone.trim())) {
            mView.showCreateResult(false,"请输入领队手机号",null);
            return;
        }
        //检查手机号
        if (!DensityUtils.isPhoneValid(req.initiatorPhone)) {
            mView.showCreateResult(false,"请输入正确的手机号",null);
            return;
        }

        // An area id of 0 counts as not chosen, so all three picker levels must be set.
        if (req.provinceID == 0 ||  req.cityID == 0 || req.regionID == 0) {
            mView.showCreateResult(false,"请选择活动地址",null);
            return ;
        }

        if (TextUtils.isEmpty(req.address)) {
            mView.showCreateResult(false,"请选择集合地点",null);
            return;
        }

        //如果行程表不为空，则重置里面的day
        if (req.itnerary != null){
            resetScheduling();
        }



        mView.showCreateResult(true,null,req);

    }

    /**
     * Puts the presenter into edit mode with the given request and shows it in the view. Whatever
     * req held before is dropped.
     */
    public void setEditReq(ExerciseCreateReq req) {
        this.req = req;
        isEditState = true;
        mView.showEditState(this.req);

    }

    /**
     * Unlike createExercise, this allows missing fields. A phone number is checked only when one
     * was entered. Each time comparison is skipped when either of its timestamps is 0 or less, so
     * only filled-in values are compared. It returns true only when no check shows a toast.
     */
    public boolean checkIsCorrect(){
        boolean b = false;
//检查手机号
        if (!TextUtils.isEmpty(req.initiatorPhone) && !DensityUtils.isPhoneValid(req.initiatorPhone)) {
            ToastUtil.showToast((CharSequence) "请输入正确的手机号");
        }else {
            // 验证时间是否合理
            long startTime = ToastUtil.parseTimestamp(req.startTime);
            long endTime = ToastUtil.parseTimestamp(req.endTime);
            long dead = ToastUtil.parseTimestamp(req.getDeadline());
            long set = ToastUtil.parseTimestamp(req.getSetTime());
            if (startTime > 0 && endTime > 0 && startTime > endTime) {
                ToastUtil.showToast((CharSequence) "开始时间不能大于结束时间");
            }else if (dead >0 && startTime > 0 && dead > startTime) {
                ToastUtil.showToast((CharSequence) "报名截止时间不能大于开始时间");
            }else if (set >0 && startTime > 0 && set > startTime) {
                ToastUtil.showToast((CharSequence) "集合时间不能大于开始时间");
            }else {
                b = true;
            }
        }
        return b;
    }


    /**
     * 判断是否可以保存活动的缓存
     * @return true:可以缓存数据，false：不可以缓存数据
     */
    public boolean isCanSaveExerciseCache(){
        // Caching needs a user id of 0 or more, plus some content: a non-empty req, at least one
        // chosen yard, or at least one chosen route.
        return  req.getUserID() >= 0 &&  (!isReqEmpty(req) || (selectedYardList != null && !selectedYardList.isEmpty()) || !selectedRouteList.isEmpty());
    }



    /**
     * True for null, or when every listed text field is empty, there is no itinerary, and the
     * coordinates and area ids are all 0 or less. Any one filled field makes the request count as
     * not empty.
     */
    private boolean isReqEmpty(ExerciseCreateReq req){
        return req == null ||
                (TextUtils.isEmpty(req.activityName) &&
                TextUtils.isEmpty(req.initiatorName) &&
                TextUtils.isEmpty(req.initiatorPhone) &&
                TextUtils.isEmpty(req.address) &&
                TextUtils.isEmpty(req.coverImgUrl) &&
                TextUtils.isEmpty(req.imgUrl) &&
                TextUtils.isEmpty(req.initiatorName) &&
                TextUtils.isEmpty(req.initiatorPhone) &&
                TextUtils.isEmpty(req.placeIDs) &&
                TextUtils.isEmpty(req.placeNames) &&
                TextUtils.isEmpty(req.motionIDs) &&
                TextUtils.isEmpty(req.motionNames) &&
                TextUtils.isEmpty(req.scheduling) &&
                TextUtils.isEmpty(req.startTime) &&
                TextUtils.isEmpty(req.endTime) &&
                TextUtils.isEmpty(req.getDeadline()) &&
                TextUtils.isEmpty(req.getSetTime()) &&
                req.itnerary == null &&
                req.lat<=0 &&
                req.lng<=0  &&
                req.provinceID <= 0 &&
                req.cityID <=0 &&
                req.regionID <=0);
    }


    public ExerciseCreateReq getReq(){
        return req ;
    }

    /**
     * 是否是编辑状态
     * @return 编辑为true，创建默认false
     */
    public boolean isEditState() {
        return isEditState;
    }

    /**
     * Rebuilds req from a detail response, turning costAmount and countryID into strings. The
     * routes pass through setSelectedRouteList, which fills motionIDs and refreshes the route
     * view. Each activity place becomes a YardListInfo added to the current selectedYardList. The
     * method ends in setEditReq, which switches to edit mode.
     */
    public void onReedit(ExerciseDetailsRes res) {
        req = new ExerciseCreateReq();
        req.id = res.getExerciseId();
        req.initiatorName = res.getInitiatorName();
        req.initiatorPhone = res.getInitiatorPhone();
        req.coverImgUrl = res.getCoverImgUrl();
        req.activityName = res.getActivityName();
        req.startTime = res.getStartTime();
        req.endTime = res.getEndTime();
        req.regionName = res.getRegionName();
        req.regionID = res.getRegionID();
        req.provinceName = res.getProvinceName();
        req.provinceID = res.getProvinceID();
        req.cityName = res.getCityName();
        req.cityID = res.getCityID();
        req.address = res.getAddress();
        req.cost = res.getCost();
        req.costAmount = String.valueOf(res.getCostAmount());
        req.countryID = String.valueOf(res.getCountryID());
        req.limitCount = res.getLimitCount();
        req.jsonDescription = res.jsonDescription;
        req.selectedRouteList.addAll(res.getListMotion());
        req.lat = res.getLat();
        req.lng = res.getLng();
        setSelectedRouteList(req.selectedRouteList);
        req.ListActivityPlace = (ArrayList<ExerciseDetailsRes.ActivityPlaceListBean>) res.getActivityPlaceList();
        if (req.ListActivityPlace != null && !req.ListActivityPlace.isEmpty()) {
            StringBuilder sbId = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (ExerciseDetailsRes.ActivityPlaceListBean activityPlaceListBean : req.ListActivityPlace) {
                sbId.append(activityPlaceListBean.getPlaceID()).append(",");
                sbName.append(activityPlaceListBean.getPlaceName()).append(",");
                YardListInfo infoPlace = new YardListInfo(activityPlaceListBean.getPlaceID(), activityPlaceListBean.getPlaceName());
                selectedYardList.add(infoPlace);
            }
            req.placeIDs = sbId.substring(0, sbId.length() - 1);
            req.placeNames = sbName.substring(0, sbName.length() - 1);
        } else {
            req.placeIDs = "";
            req.placeNames = "";
        }
        mView.showYardList(req);
        setEditReq(req);
    }

    /**
     * 根据活动开始时间和结束时间，得到期间的活动日期，以list形式保存在global变量mDateList中
     * 行程表只保留开始时间到结束时间的部分。
     */
    public void resetScheduling() {

        if(req.startTime != null && req.endTime != null) {
            mDateList = new ArrayList<String>();
            Date start = DateUtils.parseDate(req.startTime,"yyyy-MM-dd HH:mm");
            Date end = DateUtils.parseDate(req.endTime,"yyyy-MM-dd HH:mm");
            if (start != null && end != null) {
                //得到结束时间对象
                Calendar calEnd = Calendar.getInstance();
                calEnd.setTime(end);
                Calendar mCalEnd = Calendar.getInstance();
                // Copies only year, month and day onto a fresh Calendar, so the loop counts
                // calendar days rather than 24-hour spans.
                mCalEnd.set(calEnd.get(Calendar.YEAR), calEnd.get(Calendar.MONTH), calEnd.get(Calendar.DAY_OF_MONTH));

                //得到开始时间对象
                Calendar calBegin = Calendar.getInstance();
                calBegin.setTime(start);
                Calendar mCalBegin = Calendar.getInstance();
                mCalBegin.set(calBegin.get(Calendar.YEAR), calBegin.get(Calendar.MONTH), calBegin.get(Calendar.DAY_OF_MONTH));

                //如果结束时间早于开始时间则提示重新选择
                if (calEnd.before(calBegin)){

                    ToastUtil.showToast((CharSequence) "活动开始时间不能晚于结束时间,请重新选择日期");
                    return;
                }

                //活动结束的第二天
                Calendar endNextDay = addDay(mCalEnd);

                String dayStr;
                //添加开始和结束时间间隔的每一天
                while (mCalBegin.before(endNextDay)) {
                    dayStr = mCalBegin.get(Calendar.YEAR) + "-" +  (mCalBegin.get(Calendar.MONTH)+1) + "-" + mCalBegin.get(Calendar.DAY_OF_MONTH);
                    mDateList.add(dayStr);
                    //累加自然日
                    mCalBegin = this.addDay(mCalBegin);
                }
                //重新调整行程表中的天数
                if(req.itnerary != null) {
                    List<ExerciseSchedulingDaysBean> daysBeanList = req.itnerary.getDays();
                    // An itinerary with no days is left untouched, without a day count update or
                    // route merge.
                    if (daysBeanList != null && !daysBeanList.isEmpty()){
                        //比较行程表中的天数和活动开始时间结束时间之间的天数,多退少补
                        int itineraryCount = daysBeanList.size();
                        int dateListCount  = mDateList.size();
                        // Extra days beyond the date range are dropped from the end, so the first
                        // dateListCount days keep their content.
                        if (itineraryCount > dateListCount){
                            //只保留dateList那么多天的行程表
                            List<ExerciseSchedulingDaysBean> newList = new ArrayList<>();
                            for (int i = 0 ; i< dateListCount; i++){
                                newList.add( req.itnerary.getDays().get(i));
                            }
                            req.itnerary.setDays(newList);

                        }else if (itineraryCount < dateListCount){
                            //添加空白行程表
                            for (int i = itineraryCount ; i< dateListCount; i++){
                                ExerciseSchedulingDaysBean daysBean = new ExerciseSchedulingDaysBean();
                                ExerciseSchedulingItemBean itemBean = new ExerciseSchedulingItemBean();
                                List<ExerciseSchedulingItemBean> itemList = new ArrayList<>();
                                itemList.add(itemBean);
                                daysBean.setItems(itemList);
                                daysBeanList.add(daysBean);
                            }
                        }

                        //数据量一致以后刷新第一个字段（day）
                        for (int i = 0;i < dateListCount ; i++){
                            req.itnerary.getDays().get(i).setDay(mDateList.get(i));
                        }

                        //DayCount刷新
                        req.itnerary.setDayCount(mDateList.size());
                        mergeRoute();
                    }

                }


            }else {
                ToastUtil.showToast((CharSequence) "日期转换出错");
            }

        }
    }


    /**
     * Joins the route ids of all days into one comma-separated string, in order. An id is skipped
     * only when it equals the last id already added, so days "1,2" and "2,3" give "1,2,3", while
     * "1,2" then "1" give "1,2,1".
     */
    private void mergeRoute() {
        String route="";
        for(ExerciseSchedulingDaysBean daysBean : req.itnerary.getDays()){
            String s = daysBean.getRoute();
            if (!TextUtils.isEmpty(s)){
                String[] ids = s.split(",");
                for (String id : ids){
                    if (!route.equals(id) && !route.endsWith("," + id)){
                        if (!TextUtils.isEmpty(route)){
                            route = route + "," + id;
                        }else {
                            route = id;
                        }
                    }
                }

            }
        }
        req.itnerary.setRoute(route);
    }



    /**
     *日期加一天
     */
   private Calendar addDay(Calendar cal){
       cal.add(Calendar.DAY_OF_MONTH, 1);
       return cal;
   }


}
