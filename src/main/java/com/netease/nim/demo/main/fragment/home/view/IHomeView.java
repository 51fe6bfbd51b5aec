/*
 * Callbacks the home screen exposes for showing banners, the city, a notification count and full
 * data refreshes. Each list section (travels, recommend, cross country, refit) gets its own finish
 * callback.
 */
package com.netease.nim.demo.main.fragment.home.view;

import com.selreria.crosscountry.bean.HomeInfo;

import common.mvp.BaseView;

import java.util.List;

public interface IHomeView extends BaseView {
    void UpdateBanner(boolean success, List<HomeInfo.BannerInfo> bannerInfos);
    void setCity(String city);

    void updateNotifyCount(boolean reset);

    void setData(boolean reset);
    /**
     * The four finish callbacks share one shape: success flag, whether this was a load-more, and
     * the page number and size.
     */
    void onLoadTravelsFinish(boolean success,boolean isLoadMore ,int page, int size);
    void  onLoadRecommendFinish(boolean success,boolean isLoadMore ,int page, int size);
    void  onLoadCrossCountryFinish(boolean success,boolean isLoadMore ,int page, int size);

    void onLoadRefitFinish(boolean b, boolean isLoadMore, int page, int size);
}
