package com.selreria.crosscountry.club.view;

import common.mvp.BaseView;

/**
 * 我的俱乐部页
 */
public interface IMyClubView extends BaseView {

    void onTravelsRefreshed(boolean success, boolean refresh, int index, int pageSize);

    void onClubListRefreshed(boolean success);
}
