/*
 * Callbacks through which the home presenter reports load outcomes to its screen;
 * onLoadTravelsFinish carries the list key as type and the count of items received.
 */
package com.netease.nim.demo.main.fragment.home.view;

import common.mvp.BaseView;

public interface ICrossCountryCircleView extends BaseView{
    void getFollowTravelsResult(boolean success, boolean isLoadMore,int flag);
    void getFollowTopicResult(boolean success, boolean isLoadMore,int flag);
    void onLoadTravelsFinish(boolean isSuccess, boolean isRefresh, int type, int size);
}
