/*
 * Loads two paged club lists, one filtered by province and one by car category, plus the
 * hot-region, own-car and club-count data around them. Index 0 always means the region list and
 * index 1 the car list, both in mItemsList and in mClubListReqSparseArray, whose entries are the
 * same objects as the two request fields. init must run first: it builds every list, registers the
 * two requests and fires three loads. Filter setters write into a request and reload its first
 * page. setItemsList then merges a page into the matching Items and notifies the view.
 */
package com.selreria.crosscountry.club.presenter;

import android.util.SparseArray;

import cn.addapp.pickers.entity.Province;

import com.common.info.base.BasePagerRequest;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.ClubCountRes;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.bean.request.SearchClubRequestBean;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.callbacks.ClubCountCallback;
import app.club.callbacks.ClubHotCarCallback;
import app.club.callbacks.ClubMyCarCallback;
import app.club.callbacks.ClubRegionCallback;
import app.club.callbacks.ClubListCallback;
import app.club.callbacks.ClubOtherListCallback;
import app.club.view.YardSelectView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class ClubListPresenter extends BasePresenter<YardSelectView> {

    /**
     * Starts as an empty Province from init. setLocationData compares it with the hot regions
     * through contains and remove, so the match depends on Province equality.
     */
    public Province myRegion;//定位的省市
    public List<Province> allRegionList;//所有省市
    public List<YardTagInfoList> allCarList;//所有品牌车系
    public List<Province> hotRegionList;//热门省市
    public List<YardTagInfoList> hotCarList;//热门车系
    public List<Province> selectRegionList;//已选省市
    public List<YardTagInfoList> selectCarList;//已选车系
    /**
     * init adds exactly two slots, so only indexes 0 and 1 are valid here, in getRegionItems and
     * in getCarItems.
     */
    public List<Items> mItemsList;//0为地区俱乐部列表 1为车系俱乐部列表

    public SearchClubRequestBean searchRegionClubRequestBean;//地区俱乐部请求体
    public SearchClubRequestBean searchCarClubRequestBean;//车系俱乐部请求体
    /**
     * Holds the same two request objects as the fields above, so changing a page index through
     * either path changes both.
     */
    public SparseArray<SearchClubRequestBean> mClubListReqSparseArray;

    public List<YardTagInfoList> myCarList;
    public ClubCountRes clubCountRes;//获取用户不同的俱乐部数量
    public int selectRegionCount;//已选的地区数量
    public int selectCarCount;//已选的车系数量

    public int manageClubNum;

    public Province getMyRegion() {
        return myRegion;
    }

    public void setManageClubNum(int manageClubNum) {
        this.manageClubNum = manageClubNum;
    }

    public int getManageClubNum() {
        return manageClubNum;
    }

    public List<YardTagInfoList> getMyCarList() {
        return myCarList;
    }

    public List<Province> getAllRegionList() {
        return allRegionList;
    }

    public List<YardTagInfoList> getAllCarList() {
        return allCarList;
    }

    public List<Province> getHotRegionList() {
        return hotRegionList;
    }

    public List<YardTagInfoList> getHotCarList() {
        return hotCarList;
    }

    public List<Province> getSelectRegionList() {
        return selectRegionList;
    }

    public List<YardTagInfoList> getSelectCarList() {
        return selectCarList;
    }

    public List<Items> getItemsList() {
        return mItemsList;
    }

    /**
     * Throws before init, since mItemsList is null until then.
     */
    public Items getRegionItems() {
        return mItemsList.get(0);
    }

    public Items getCarItems() {
        return mItemsList.get(1);
    }

    public ClubCountRes getClubCountRes() {
        return clubCountRes;
    }

    public int getSelectRegionCount() {
        return selectRegionCount;
    }

    public void setSelectRegionCount(int selectRegionCount) {
        this.selectRegionCount = selectRegionCount;
    }

    public int getSelectCarCount() {
        return selectCarCount;
    }

    public void setSelectCarCount(int selectCarCount) {
        this.selectCarCount = selectCarCount;
    }

    public void setClubCountRes(ClubCountRes clubCountRes) {
        this.clubCountRes = clubCountRes;
    }

    @Override
    public void init() {
        searchCarClubRequestBean = new SearchClubRequestBean();
        // Both lists ask for 20 clubs per page.
        searchCarClubRequestBean.setPageSize(20);
        searchRegionClubRequestBean = new SearchClubRequestBean();
        searchRegionClubRequestBean.setPageSize(20);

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
        mClubListReqSparseArray.put(0, searchRegionClubRequestBean);
        mClubListReqSparseArray.put(1, searchCarClubRequestBean);

        myRegion = new Province();

        // All three requests are asynchronous, so init returns before any data arrives.
        // getHotCarData is not among them.
        getMyCarData();//我的爱车
        getHotRegionData();//热门地区
        getUserClubCount();//我管理的俱乐部数量
    }

    public void getMyCarData() {
        HomeTravelsListReq homeTravelsListReq = new HomeTravelsListReq();
        homeTravelsListReq.setFlag(1);
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Garage/GetList", GsonUtils.toJson3(homeTravelsListReq), new ClubMyCarCallback(this));
    }

    public void setLocationData() {
        // Rebuilds the selection from the hot list each time, so earlier contents are discarded.
        selectRegionList.clear();
        selectRegionList.addAll(hotRegionList);
        if (null != myRegion) {
            if (hotRegionList.contains(myRegion)) {//已在热门中则移到第一位，否则追加并移除第9位
                selectRegionList.remove(myRegion);
                selectRegionList.add(0, myRegion);
            } else {
                selectRegionList.add(myRegion);
                // Example: with 9 hot regions and the located one absent, the list grows to 10.
                // Index 8, the last hot region, is removed, and the located region slides into
                // index 8, leaving 9 entries.
                if (selectRegionList.size() > 9) {
                    selectRegionList.remove(8);
                }
            }
        }
        selectRegionCount = selectRegionList.size();
        // Loads the first page of region clubs for the located province, whether or not it was
        // among the hot regions.
        setRegionData(myRegion.getAreaId());
    }

    public void setRegionData(int provinceId) {
        mClubListReqSparseArray.get(0).setProvinceID(provinceId);
        getCurrentTabItem(0, false);
    }

    public void setCarData(int brand) {
        mClubListReqSparseArray.get(1).setCategoryID(brand);
        getCurrentTabItem(1, false);
    }

    /**
     * Any index other than 0 or 1 does nothing.
     */
    public void getCurrentTabItem(int currentItem, boolean isPullRefresh) {
        switch (currentItem) {
            case 0:
                getRegionClubData(isPullRefresh);
                break;
            case 1:
                getCarClubData(isPullRefresh);
                break;
        }
    }

    // 省市俱乐部数据
    private void getRegionClubData(boolean isPullRefresh) {
        SearchClubRequestBean clubRequestBean = mClubListReqSparseArray.get(0);
        // When true, the index advances to the next page, which is appended. When false, it
        // restarts at page 0. The advance happens before the response arrives.
        if (isPullRefresh)
            clubRequestBean.setPageIndex(clubRequestBean.getPageIndex() + 1);
        else
            clubRequestBean.setPageIndex(0);
        // Each send refreshes the token and takes the current location from UserPrefs, so the
        // reused request objects carry fresh values.
        clubRequestBean.resetToken();
        clubRequestBean.setLat(UserPrefs.getLocationLat());
        clubRequestBean.setLng(UserPrefs.getLocationLng());
        // Both tabs post to the same SearchClub endpoint. They differ only in the filter fields
        // set on their request and in which callback handles the reply.
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/SearchClub", GsonUtils.toJson3(clubRequestBean), new ClubListCallback(this, isPullRefresh));
    }

    // 车系俱乐部数据
    private void getCarClubData(boolean isPullRefresh) {
        SearchClubRequestBean clubRequestBean = mClubListReqSparseArray.get(1);
        if (isPullRefresh) {
            clubRequestBean.setPageIndex(clubRequestBean.getPageIndex() + 1);
        } else {
            clubRequestBean.setPageIndex(0);
        }
        clubRequestBean.resetToken();
        clubRequestBean.setLat(UserPrefs.getLocationLat());
        clubRequestBean.setLng(UserPrefs.getLocationLng());
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/SearchClub", GsonUtils.toJson3(clubRequestBean), new ClubOtherListCallback(this, isPullRefresh));
    }

    /**
     * Merges one page result into the Items at index and reports to the view. When result is true,
     * list must be non-null, since its size is read.
     */
    public final void setItemsList(boolean result, boolean isPullRefresh, List<?> list, int index) {
        if (result) {
            Items items = mItemsList.get(index);
            if (isPullRefresh) {
                items.addAll(list);
            } else {
                items.clear();
                // An empty first page still gets a HeadViewData entry, so the list is never left
                // blank, while the view is told the size is 0.
                if (list.isEmpty()) {
                    items.add(new HeadViewData());
                } else {
                    items.addAll(list);
                }
            }
            mView.onGetItemsResult(result, isPullRefresh, index, list.size());
        } else {
            // On failure the page index is lowered by one, whether or not the request was paged.
            // Example: a failed paged load of page 1 returns the index to 0, so the next paged
            // load asks for page 1 again.
            mClubListReqSparseArray.get(index).setPageIndex(mClubListReqSparseArray.get(index).getPageIndex() - 1);
            mView.onGetItemsResult(result, isPullRefresh, index, 0);
        }
    }

    public void getUserClubCount() {
        HttpPost.postJson(this, "http://api.clubapp.example/v17/ClubUser/GetUserClubCount", GsonUtils.toJson3(new BaseRequest()), new ClubCountCallback(this));
    }

    // 获取热门地区列表
    private void getHotRegionData() {
        BasePagerRequest request = new BasePagerRequest();
        request.setPageSize(0);
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/GetAreaList", GsonUtils.toJson3(request), new ClubRegionCallback(this));
    }

    // 获取热门车系列表
    public final void getHotCarData() {
        BasePagerRequest request = new BasePagerRequest();
        request.setPageSize(0);
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/GetHotCarList",
                GsonUtils.toJson3(request), new ClubHotCarCallback(this));
    }
}
