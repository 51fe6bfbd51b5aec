/*
 * Holds the state behind a two-tab club screen and sends its network loads. Each tab shows either
 * club travels and activities or, when isEmpty is set, club search results filtered by region or
 * car type. Request objects are kept in SparseArrays keyed by tab position and reused, so paging
 * state lives in them: page indexes move forward before a send, and setItemsList steps them back
 * on failure. Responses come back through callback classes built with this presenter, and
 * setItemsList fills the tab lists and calls the view's onGetItemsResult. init must run before any
 * load, because the constructor creates only three objects.
 */
package com.selreria.crosscountry.club.presenter;

import android.util.SparseArray;

import cn.addapp.pickers.entity.Province;

import com.common.info.base.BasePagerRequest;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.ClubCountRes;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.ClubTravelsListReq;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.bean.request.SearchClubRequestBean;
import com.netease.nim.demo.MyApplication;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.callbacks.MyClubInfoListCallback;
import app.club.callbacks.MyClubInfoTabListCallback;
import app.club.callbacks.RecommendClubListCallback;
import app.club.callbacks.MyClubCountCallback;
import app.club.callbacks.ExerciseListCallback;
import app.club.callbacks.TravelsListCallback;
import app.club.callbacks.CarTagListCallback;
import app.club.callbacks.MyCarListCallback;
import app.club.callbacks.RegionListCallback;
import app.club.callbacks.UserClubListCallback;
import app.club.callbacks.MyClubTravelsCallback;
import app.club.callbacks.BannerCallback;
import app.club.view.HomeView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class MyClubPresenter extends BasePresenter<HomeView> {

    /**
     * Cleared by getUserClubList before each request; nothing in this class adds to it.
     */
    public Items mUserClubListItems;
    /**
     * Two lists indexed by tab position. Index 0 is returned by both getTravelItems and
     * getRegionItems, and index 1 by both getExerciseItems and getCarItems, so each list holds
     * whatever content isEmpty currently selects for that tab.
     */
    public List<Items> mItemsList;
    public SearchUserClubListRequest mUserClubListRequest;
    public HomeTravelsListReq homeTravelsListReq;
    /**
     * Keyed by TRAVEL (0) and EXERCISE (1). getClubContentList, getClubExercise and getTravelsData
     * all page through these same objects, so they share one page index per key.
     */
    public SparseArray<ClubTravelsListReq> mTravelsListReqSparseArray;
    /**
     * The same objects are stored in mClubListReqSparseArray (region at key 0, car at key 1), so a
     * change made through either reference is seen by the other.
     */
    public SearchClubRequestBean searchCarClubRequestBean;
    public SearchClubRequestBean searchRegionClubRequestBean;
    public List<YardTagInfoList> hotCarList;
    public List<Province> hotRegionList;
    public List<YardTagInfoList> allCarList;
    public List<Province> allRegionList;
    public List<YardTagInfoList> myCarList;
    public Province myRegion;
    /**
     * Filled by setLocationData from hotRegionList and myRegion; selectRegionCount is set to its
     * size there.
     */
    public List<YardTagInfoList> selectCarList;
    public List<Province> selectRegionList;
    public int selectCarCount;
    public int selectRegionCount;
    public ClubCountRes clubCountRes;
    public Items mRecommendClubListItems;
    public SparseArray<SearchClubRequestBean> mClubListReqSparseArray;
    /**
     * When true, getCurrentTabItem loads club search results instead of travels and activities,
     * and a failed load rolls back the club search page index rather than the travels one.
     */
    public boolean isEmpty;
    /**
     * 我的俱乐部页: the lists of its travels pages, 0 动态 and 1 游记, loaded with the requests of
     * mTravelsListReqSparseArray under the same keys.
     */
    public SparseArray<Items> mHomeTravelsList;

    /**
     * Every other request and list stays null until init, so resetToken, the tab getters or any
     * load called before init throws a NullPointerException.
     */
    public MyClubPresenter(){
        homeTravelsListReq = new HomeTravelsListReq();
        mUserClubListItems = new Items();
        mRecommendClubListItems = new Items();
        isEmpty = false;
    }

    public Items getTravelItems(){
        return mItemsList.get(TRAVEL);
    }
    public Items getCarItems(){
        return mItemsList.get(1);
    }
    public Items getExerciseItems(){
        return mItemsList.get(EXERCISE);
    }
    public Items getRegionItems(){
        return mItemsList.get(0);
    }
    public List<Items> getItemsList(){
        return mItemsList;
    }
    public SparseArray<Items> getHomeTravelsList() {
        return mHomeTravelsList;
    }
    public ClubCountRes getClubCountRes() {
        return clubCountRes;
    }

    /**
     * Resets the token on all six requests and sets findUserID back to the user's own id, undoing
     * any other user id set on the shared user club request.
     */
    public void resetToken(){
        homeTravelsListReq.resetToken();
        mUserClubListRequest.resetToken();
        mUserClubListRequest.setFindUserID(mUserClubListRequest.getUserID());
        mTravelsListReqSparseArray.get(TRAVEL).resetToken();
        mTravelsListReqSparseArray.get(EXERCISE).resetToken();
        mClubListReqSparseArray.get(0).resetToken();
        mClubListReqSparseArray.get(1).resetToken();
    }

    @Override
    public void init() {
        super.init();
        mUserClubListRequest = new SearchUserClubListRequest();
        mUserClubListRequest.setFindUserID(mUserClubListRequest.getUserID());
        // A page size of 8 also applies to getRecommendClubList, which sends this same request
        // object.
        mUserClubListRequest.setPageSize(8);
        mItemsList = new ArrayList<>();
        mItemsList.add(new Items());
        mItemsList.add(new Items());
        mTravelsListReqSparseArray = new SparseArray<>();
        mTravelsListReqSparseArray.put(TRAVEL,new ClubTravelsListReq(0,0));
        mTravelsListReqSparseArray.put(EXERCISE,new ClubTravelsListReq(0,0));
        mHomeTravelsList = new SparseArray<>();
        mHomeTravelsList.put(0, new Items());
        mHomeTravelsList.put(1, new Items());
        searchCarClubRequestBean = new SearchClubRequestBean();
        searchCarClubRequestBean.setPageSize(20);
        searchRegionClubRequestBean = new SearchClubRequestBean();
        searchRegionClubRequestBean.setPageSize(20);
        // mItemsList ends up as this new list holding two empty Items, so tab positions 0 and 1
        // are valid indexes.
        mItemsList = new ArrayList<>();
        hotCarList = new ArrayList<>();
        hotRegionList = new ArrayList<>();
        allCarList = new ArrayList<>();
        allRegionList = new ArrayList<>();
        selectCarList = new ArrayList<>();
        selectRegionList = new ArrayList<>();
        myCarList = new ArrayList<>();
        mItemsList.add(new Items());
        mItemsList.add(new Items());
        mClubListReqSparseArray = new SparseArray<>();
        // Keys match tab positions: 0 is the region search, read by getRegionClubData, and 1 is
        // the car search, read by getCarClubData.
        mClubListReqSparseArray.put(0,searchRegionClubRequestBean);
        mClubListReqSparseArray.put(1,searchCarClubRequestBean);
        myRegion = new Province();
        // The club count is fetched only for a logged-in user; refreshAllData fetches it
        // unconditionally.
        if(MyApplication.getInstance().isLogin()){
            getUserClubCount();
        }
    }
    /**
     * Tab positions, used both as keys into the request arrays and as indexes into mItemsList.
     */
    public final int TRAVEL = 0;
    public final int EXERCISE = 1;
    public final int REGION_CLUB = 2;
    public final int CAR_CLUB = 3;


    public void getUserClubCount(){
        BaseRequest request = new BaseRequest();
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/ClubUser/GetUserClubCount", GsonUtils.toJson3(request), new MyClubCountCallback(this));
    }

    public List<YardTagInfoList> getHotCarList() {
        return hotCarList;
    }

    public List<Province> getHotRegionList() {
        return hotRegionList;
    }

    public List<YardTagInfoList> getAllCarList() {
        return allCarList;
    }

    public List<Province> getAllRegionList() {
        return allRegionList;
    }

    public Province getMyRegion() {
        return myRegion;
    }

    public List<YardTagInfoList> getMyCarList() {
        return myCarList;
    }

    public List<YardTagInfoList> getSelectCarList() {
        return selectCarList;
    }

    public List<Province> getSelectRegionList() {
        return selectRegionList;
    }

    public void setSelectRegionCount(int selectRegionCount) {
        this.selectRegionCount = selectRegionCount;
    }

    public void setSelectCarCount(int selectCarCount) {
        this.selectCarCount = selectCarCount;
    }

    public int getSelectRegionCount() {
        return selectRegionCount;
    }

    public int getSelectCarCount() {
        return selectCarCount;
    }

    /**
     * 获取车型队列
     */
    public void getMyCarData() {
        HomeTravelsListReq request = new HomeTravelsListReq();
        // Flag 1 is sent to the garage list; MyCarListCallback gets the presenter to handle the
        // response.
        request.setFlag(1);
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Garage/GetList", GsonUtils.toJson3(request), new MyCarListCallback(this));
    }

    /**
     * 热门车型
     */
    public final void getHotCarData() {
        BasePagerRequest request = new BasePagerRequest();
        // Page size 0 is sent as is; the same holds for getHotRegionData.
        request.setPageSize(0);
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetHotCarList", GsonUtils.toJson3(request), new CarTagListCallback(this));
    }

    /**
     * 热门地域
     */
    public void getHotRegionData() {
        BasePagerRequest request = new BasePagerRequest();
        request.setPageSize(0);
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetAreaList", GsonUtils.toJson3(request), new RegionListCallback(this));
    }

    /**
     * 推荐俱乐部列表
     */
    public void getRecommendClubList(){
        // The list is cleared before the request goes out, and the user club request's token is
        // reset on this shared object.
        mRecommendClubListItems.clear();
        mUserClubListRequest.resetToken();
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetReCommendList", GsonUtils.toJson3(mUserClubListRequest), new RecommendClubListCallback(this));
    }

    public void setRegionData(int province_id) {
        // Only the province filter changes. The reload of tab 0 from page 0 reaches the region
        // search only when isEmpty is true; otherwise it reloads the club travels list.
        mClubListReqSparseArray.get(0).setProvinceID(province_id);
        getCurrentTabItem(0, false);
    }

    public void setCarData(int car_id) {
        mClubListReqSparseArray.get(1).setCategoryID(car_id);
        getCurrentTabItem(1, false);
    }

    private void getClubExercise(boolean next_page) {
        ClubTravelsListReq request = mTravelsListReqSparseArray.get(EXERCISE);
        // A next page increments the stored index before sending, and a refresh sends page 0. The
        // callback gets next_page, so it can tell an append from a replace.
        if(next_page){
            request.setPageIndex(request.getPageIndex() + 1);
        }else{
            request.setPageIndex(0);
        }
        request.resetToken();
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetClubActivityList", GsonUtils.toJson3(request), new ExerciseListCallback(this,next_page));
    }

    public void getClubContentList(boolean isNext) {
        ClubTravelsListReq request = mTravelsListReqSparseArray.get(TRAVEL);
        if(isNext){
            request.setPageIndex(request.getPageIndex() + 1);
        }else{
            request.setPageIndex(0);
        }
        request.resetToken();
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetMyClubTravelsList", GsonUtils.toJson3(request), new TravelsListCallback(this,isNext));
    }

    /**
     * 我的俱乐部页: a page of my clubs' travels for the travels page index (sent as flag, 1 asks
     * for 游记 only); refresh starts again at page 0, otherwise the next page is asked for.
     */
    public void getTravelsData(boolean refresh, int index) {
        ClubTravelsListReq request = mTravelsListReqSparseArray.get(index);
        // Example: index 1 with refresh false and a stored page index of 2 sends page 3 with flag
        // 1. Because the request object itself goes to the callback, the callback can see that
        // page index.
        if (refresh) {
            request.setPageIndex(0);
        } else {
            request.setPageIndex(request.getPageIndex() + 1);
        }
        // The travels page index doubles as the flag sent to the server.
        request.flag = index;
        request.resetToken();
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetMyClubTravelsList", GsonUtils.toJson3(request), new MyClubTravelsCallback(this, index, refresh, request));
    }

    private void getRegionClubData(boolean isNext) {
        SearchClubRequestBean clubRequestBean = mClubListReqSparseArray.get(0);
        if (isNext) {
            clubRequestBean.setPageIndex(clubRequestBean.getPageIndex() + 1);
        } else {
            clubRequestBean.setPageIndex(0);
        }
        clubRequestBean.resetToken();
        // Location is read from UserPrefs on every call, so each page uses the latest stored
        // coordinates.
        clubRequestBean.setLat(UserPrefs.getLocationLat());
        clubRequestBean.setLng(UserPrefs.getLocationLng());
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/SearchClub", GsonUtils.toJson3(clubRequestBean), new MyClubInfoListCallback(this, isNext));
    }

    private void getCarClubData(boolean isNext) {
        SearchClubRequestBean clubRequestBean = mClubListReqSparseArray.get(1);
        if (isNext) {
            clubRequestBean.setPageIndex(clubRequestBean.getPageIndex() + 1);
        } else {
            clubRequestBean.setPageIndex(0);
        }
        clubRequestBean.resetToken();
        clubRequestBean.setLat(UserPrefs.getLocationLat());
        clubRequestBean.setLng(UserPrefs.getLocationLng());
        // Same endpoint as the region search; only the bean (its category filter) and the callback
        // class differ.
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/SearchClub", GsonUtils.toJson3(clubRequestBean), new MyClubInfoTabListCallback(this, isNext));
    }

    public void setClubCountRes(ClubCountRes clubCountRes) {
        this.clubCountRes = clubCountRes;
    }

    /**
     * Clears the list, then asks for the logged-in user's own clubs by copying their user id into
     * findUserID.
     */
    public void getUserClubList() {
        mUserClubListItems.clear();
        mUserClubListRequest.resetToken();
        mUserClubListRequest.setFindUserID(mUserClubListRequest.getUserID());
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetUserClubList", GsonUtils.toJson3(mUserClubListRequest), new UserClubListCallback(this));
    }

    /**
     * 获取banner数据
     */
    public void getBannerInfo() {
        BaseRequest request = new BaseRequest();
        HttpPost.postJson(this, "https://api.offroad-club.example/v17/Club/GetListBanner", GsonUtils.toJson3(request), new BannerCallback(this));
    }

    /**
     * Three independent posts; their responses may arrive in any order.
     */
    public void refreshAllData() {
        getUserClubCount();
        getUserClubList();
        getBannerInfo();
    }

    public void getCurrentTabItem(int position, boolean is_next_page) {
        // Positions other than 0 and 1 fall through the switch and load nothing.
        switch (position) {
            case TRAVEL:
                if (isEmpty) {
                    getRegionClubData(is_next_page);
                } else {
                    getClubContentList(is_next_page);
                }
                break;
            case EXERCISE:
                if (isEmpty) {
                    getCarClubData(is_next_page);
                } else {
                    getClubExercise(is_next_page);
                }
                break;
        }
    }

    /**
     * 初始化地域选择列表
     */
    public void setLocationData(){
        selectRegionList.clear();
        selectRegionList.addAll(hotRegionList);
        // An area id of 0 leaves the hot list unchanged, and setRegionData then sends province id
        // 0.
        if (myRegion.getAreaId() != 0) {
            // contains and remove rely on Province.equals. A matching region is moved to the front
            // rather than listed twice.
            if (hotRegionList.contains(myRegion)) {
                selectRegionList.remove(myRegion);
                selectRegionList.add(0, myRegion);
            } else {
                selectRegionList.add(myRegion);
                // Example: with 9 hot regions, appending myRegion makes 10, so index 8 (the last
                // hot region) is dropped and myRegion sits at index 8 of 9. With 8 hot regions the
                // size is 9 and nothing is removed.
                if (selectRegionList.size() > 9) {
                    selectRegionList.remove(8);
                }
            }
        }
        // The count is taken after trimming, before the reload of tab 0 that starts at page 0.
        selectRegionCount = selectRegionList.size();
        setRegionData(myRegion.getAreaId());
    }

    public final void setItemsList(boolean loadDataSuccess, boolean isNext ,List newList,int position){
        if(loadDataSuccess){
            Items list = mItemsList.get(position);
            // A refresh replaces the tab's list. An empty result leaves a single HeadViewData
            // placeholder instead of an empty list, while an empty next page just adds nothing.
            if(!isNext){
                list.clear();
                if(newList.isEmpty()){
                    list.add(new HeadViewData());
                }else {
                    list.addAll(newList);
                }
            }else{
                list.addAll(newList);
            }
            // The view gets the number of new entries, which can be 0 on a successful but empty
            // page.
            mView.onGetItemsResult(loadDataSuccess,isNext,position,newList.size());
        }else{
            // The step back undoes the increment made before sending. It picks the request from
            // the current isEmpty value, so it only reaches the request that was sent if isEmpty
            // has not changed in between.
            if(isEmpty){
                mClubListReqSparseArray.get(position).setPageIndex(mClubListReqSparseArray.get(position).getPageIndex() - 1);
            }else{
                mTravelsListReqSparseArray.get(position).setPageIndex(mTravelsListReqSparseArray.get(position).getPageIndex() - 1);
            }
            mView.onGetItemsResult(loadDataSuccess,isNext,position,0);
        }
    }
}
