/*
 * Backs the rescue list screen and its three filters. init builds the shared list request and gets
 * the init data, either parsed from the cached copy in user prefs or requested from the server.
 * The year filter options come from that data, the city options come from the city cache, and the
 * sort options are fixed. Any filter change writes into the shared request and reloads from the
 * first page.
 */
package com.selreria.crosscountry.seek_help.presenter;

import android.text.TextUtils;
import android.view.View;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.bean.request.ConfigReq;
import com.selreria.crosscountry.bean.request.RescueListReq;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.crosscountry.cache.CityInfoManager;
import app.popup.data.TreeNode;
import rescue.presenter.callback.CityListCallback;
import rescue.presenter.callback.RescueListCallback;
import rescue.presenter.callback.RescueListInitCallback;
import garrevel.view.WindowFlagsView;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class RescueListPresenter extends BasePresenter<WindowFlagsView> {

    public RescueListReq rescueListReq;
    public List<RescueInfo> rescueInfos;
    public boolean haveNext = true;
    /**
     * Stays null while the init data has not been set, and getYearList does nothing until it is.
     */
    public InitDataRes initDataRes;


    public List<RescueInfo> getRescueInfos() {
        return rescueInfos;
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    @Override
    public void init() {
        super.init();
        rescueListReq = new RescueListReq();
        if (TextUtils.isEmpty(UserPrefs.getInitData())) {
          HttpPost.postJson("https://api.service.example/v17/Common/GetInitData",
                  GsonUtils.toJson3(new ConfigReq("2.3.8")),
                  new RescueListInitCallback(this));
        } else {
            initDataRes = GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class);
        }
    }

    /**
     * The clicked view's ID picks which filter field receives the value. An unmatched ID changes
     * nothing but still reloads the list.
     */
    public void setSelectType(View view, int select, int parentKey) {


        switch (view.getId()) {
            case R.id.msv_select_year:
                rescueListReq.setFlag(select);
                break;

            case R.id.msv_select_city:
                // For the city selector, select becomes the province ID and parentKey becomes the
                // city ID.
                rescueListReq.setProvinceID(select);
                rescueListReq.setCityID(parentKey);
                break;

            case R.id.msv_select_sort:
                rescueListReq.setType(select);
                break;
        }

        getRescueList(false);
    }



    public void getCityList(MultilevelSelectView view) {
        CityInfoManager.loadCityInfo(mContext, new CityListCallback(this, view));
    }


    public void getYearList(MultilevelSelectView view) {
        if (initDataRes == null) {
            return;
        }
        List<TreeNode> depositTypeList = new ArrayList<>();
        StringBuffer buf = new StringBuffer();
        for (InitDataRes.DataType dataType : initDataRes.addExperience) {
            buf.append(dataType.dictValue + ",");
        }

        // Each search-experience entry becomes a node whose level is its key and whose title is
        // its value. Only the first node also gets the label content, and that first node is then
        // selected and shown as the filter text.
        for (int i = 0; i < initDataRes.searchExperience.size(); i++) {
            if (i == 0) {
                depositTypeList.add(new TreeNode().setLevel(initDataRes.searchExperience.get(i).dictKey).setContent("经验").setTitle(initDataRes.searchExperience.get(i).dictValue));
            } else {
                depositTypeList.add(new TreeNode().setLevel(initDataRes.searchExperience.get(i).dictKey).setTitle(initDataRes.searchExperience.get(i).dictValue));
            }

        }

        view.setMultilevelList(depositTypeList);
        view.setSelected(depositTypeList.get(0).getLevel());
        view.setText(depositTypeList.get(0).getTitle());
    }


    public void getSortList(MultilevelSelectView view) {
        List<TreeNode> depositTypeList = new ArrayList<>();
        // The sort filter has two fixed levels, 0 and 1, and level 0 is preselected.
        depositTypeList.add(new TreeNode().setLevel(0).setTitle("最新"));
        depositTypeList.add(new TreeNode().setLevel(1).setTitle("最热"));
        view.setMultilevelList(depositTypeList);
        view.setSelected(depositTypeList.get(0).getLevel());
        view.setText(depositTypeList.get(0).getTitle());
    }

    public void getRescueList(final boolean isRefresh) {

        if (isRefresh) {
            // A refresh call asks for the next page, so index 2 becomes 3; any other call restarts
            // at page 0.
            rescueListReq.setPageIndex(rescueListReq.getPageIndex() + 1);
        } else {
            rescueListReq.setPageIndex(0);
        }

        // haveNext is reset to true before every request, so any earlier false is cleared.
        haveNext = true;
        HttpPost.postJson(this,"https://api.service.example/v17/HelpMan/GetList",
                GsonUtils.toJson3(rescueListReq),
                new RescueListCallback(this, isRefresh));
    }


}
