/*
 * Declares the single callback through which the home video screen receives a finished travels
 * load, with success, load-more flag and the loaded list.
 */
package com.netease.nim.demo.main.fragment.home.view;

import com.selreria.crosscountry.bean.HomeTravelsRes;

import common.mvp.BaseView;

import java.util.List;

/**
 * 首页view
 */
public interface HomeVideoPlayView extends BaseView {

    void loadTravelsFinish(boolean success, boolean isLoadMore, List<HomeTravelsRes> data);


}
