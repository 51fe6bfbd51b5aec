/*
 * Drives a filterable, paged exercise list. init creates one shared search request with default
 * filters, the setters and pickers change its fields, and getData posts it, either restarting at
 * page 0 or advancing one page. Every method writes into the request that init creates, so init
 * must run before any of them.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.SearchExerciseListReq;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.CityPickerCallback;
import app.exercise.callback.ExerciseListCallback;
import app.exercise.callback2.ExerciseSwitchView;
import app.crosscountry.cache.CityInfoManager;
import app.popup.data.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListPresenter extends BasePresenter<ExerciseSwitchView> {

    public SearchExerciseListReq searchExerciseListReq;
    public List<ExerciseListInfoRes> infoResList;
    @Override
    public  void init(){
        searchExerciseListReq = new SearchExerciseListReq();
        // The defaults varietyStatus 3 and type 1 match the ids of the first, preselected nodes in
        // getStatusList and getSortList.
        searchExerciseListReq.setVarietyStatus(3);
        searchExerciseListReq.setType(1);
        searchExerciseListReq.setProvinceID(0);
        searchExerciseListReq.setCityID(0);
    }

    public  void getData(boolean isLoadMore){
        // Load-more advances the stored page index by one, e.g. 0 to 1, while a refresh resets it
        // to 0. isLoadMore is also passed to ExerciseListCallback.
        if (isLoadMore){
            searchExerciseListReq.setPageIndex(searchExerciseListReq.getPageIndex() + 1);
        }else {
            searchExerciseListReq.setPageIndex(0);
        }
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/GetList", GsonUtils.toJson3(searchExerciseListReq), new ExerciseListCallback(this,isLoadMore));

    }
    public List<ExerciseListInfoRes> getInfoResList() {
        return infoResList;
    }

    public void setType(int type) {
        searchExerciseListReq.setType(type);
    }
    public  void setVariety(int variety){
        searchExerciseListReq.setVariety(variety);
    }
    public  void setVarietyStatus(int varietyStatus){
        searchExerciseListReq.setVarietyStatus(varietyStatus);
    }


    public void getCityList(final MultilevelSelectView typeSelectView) {
        // Loads city data through CityInfoManager using mContext from BasePresenter, and hands the
        // selector view to CityPickerCallback.
        CityInfoManager.loadCityInfo(mContext, new CityPickerCallback(this, typeSelectView));
    }

    public void setCity(int provinceID, int cityID) {
        // Sets province and city together, so the next getData filters on both.
        searchExerciseListReq.setProvinceID(provinceID);
        searchExerciseListReq.setCityID(cityID);
    }

    public void getSortList(MultilevelSelectView typeSelectView) {
        List<TreeNode> nodes = new ArrayList<>();
        // The first node, id 1, is preselected and its name is shown.
        nodes.add(new TreeNode().setId(1).setName("最热"));
        nodes.add(new TreeNode().setId(0).setName("最新"));
        typeSelectView.setMultilevelList(nodes);
        typeSelectView.setSelected(nodes.get(0).getId());
        typeSelectView.setText(nodes.get(0).getName());
    }
    public void getStatusList(MultilevelSelectView typeSelectView) {
        List<TreeNode> result = new ArrayList<>();
        // The first node (id 3) is selected, and the view shows its content rather than its name.
        result.add(new TreeNode().setId(3).setName("全部").setContent("状态"));
        result.add(new TreeNode().setId(0).setName("报名中"));
        result.add(new TreeNode().setId(4).setName("报名截止"));
        result.add(new TreeNode().setId(1).setName("进行中"));
        result.add(new TreeNode().setId(2).setName("已结束"));
        typeSelectView.setMultilevelList(result);
        typeSelectView.setSelected(result.get(0).getId());
        typeSelectView.setText(result.get(0).getContent());
    }
}
