/*
 * Drives a paged, filterable group list around one shared SearchCommunityListReq. init fills the
 * request with defaults, the filter views write into it through onItemSelected, and getContentList
 * posts it to the GetList endpoint with a CommunityListCallback that is told whether this is a
 * load-more. getMyCommunity posts a separate five-item request of the connected type to the same
 * endpoint. The city and tag loaders hand their views to callbacks that fill them. init must run
 * before getContentList or onItemSelected, because both dereference the request it creates.
 */
package com.selreria.crosscountry.community.presenter;

import android.view.View;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.request.SearchCommunityListReq;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.CrossCountryDataCache;
import app.community.callback.CityListCallback;
import app.community.callback.CommunityListCallback;
import app.community.callback.MyCommunityCallback;
import app.community.callback.YardTagLoadCallback;
import app.community.view.CommunityListView;
import app.popup.data.TreeNode;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CommunityListPresenter extends BasePresenter<CommunityListView> {

    //用于存储圈子搜索条件
    public SearchCommunityListReq searchCommunityListReq;
    public List<CommunityListRes> MyCommunityListRes;
    public List<CommunityListRes> communityListRes;

    public boolean haveNext = true;


    @Override
    public void init() {
        searchCommunityListReq = new SearchCommunityListReq();
        // Defaults are 20 items per page, province and city 0, and type 2; type 2 matches the
        // level of the first sort option that getSortList preselects.
        searchCommunityListReq.setPageSize(20);
        searchCommunityListReq.setProvinceID(0);
        searchCommunityListReq.setCityID(0);
        searchCommunityListReq.setType(2);
    }


    public List<CommunityListRes> getCommunityListRes() {
        return communityListRes;
    }

    public List<CommunityListRes> getMyCommunityListRes() {
        return MyCommunityListRes;
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    /**
     * A fresh load resets the page index to 0, while a load-more advances it by one from whatever
     * the last call left. For example, a refresh followed by two load-mores asks for page 2.
     */
    public void getContentList(boolean isLoadMore) {
        if (isLoadMore) {
            searchCommunityListReq.setPageIndex(searchCommunityListReq.getPageIndex() + 1);
        } else {
            searchCommunityListReq.setPageIndex(0);
        }
        haveNext = true;
        HttpPost.postJson(this, "https://api.appserver.example/v17/Group/GetList",
                GsonUtils.toJson3(searchCommunityListReq), new CommunityListCallback(this, isLoadMore));
    }

    public void getMyCommunity() {
        SearchCommunityListReq req = new SearchCommunityListReq();
        req.setPageSize(5);
        req.setType(CollectType.COMMUNITY_CONNECTED.type);
        HttpPost.postJson(this, "https://api.appserver.example/v17/Group/GetList",
                GsonUtils.toJson3(req), new MyCommunityCallback(this));
    }

    public void getCityList(MultilevelSelectView select_city) {
        CityInfoManager.loadCityInfo(mContext, new CityListCallback(this, select_city));
    }

    public void getGroupTypeList(MultilevelSelectView select_yard_type, MultilevelSelectView select_car_type) {
        CrossCountryDataCache.loadYardTagList(mContext, new YardTagLoadCallback(this, select_yard_type, select_car_type));
    }

    /**
     * Copies the picked positions straight into the shared request without touching paging, so a
     * later getContentList(false) is needed to fetch page 0 with the new filter. The car-type view
     * uses only the second position, and an unmatched view id changes nothing.
     */
    public void onItemSelected(View view, int firstPosition, int secondPosition) {
        switch (view.getId()) {
            case R.id.msv_select_sort://排序
                searchCommunityListReq.setType(firstPosition);
                break;
            case R.id.msv_select_type://圈子类型
                searchCommunityListReq.setTypeID(firstPosition);
                break;
            case R.id.msv_select_car_type://车系
                searchCommunityListReq.setCategoryID(secondPosition);
                break;
            case R.id.msv_select_city://城市
                searchCommunityListReq.setProvinceID(firstPosition);
                searchCommunityListReq.setCityID(secondPosition);
                break;
        }
    }

    /**
     * Each option's level is the value used as the sort type: newest is 2, ascending member count
     * is 0 and descending is 1. The first node is preselected by its level and its title is shown.
     */
    public void getSortList(MultilevelSelectView select_city) {
        List<TreeNode> data = new ArrayList<>();
        data.add(new TreeNode().setLevel(2).setTitle("最新"));
        data.add(new TreeNode().setLevel(0).setTitle("人数从低到高"));
        data.add(new TreeNode().setLevel(1).setTitle("人数从高到低"));
        select_city.setMultilevelList(data);
        select_city.setSelected(data.get(0).getLevel());
        select_city.setText(data.get(0).getTitle());
    }
}
