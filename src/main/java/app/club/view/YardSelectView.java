/*
 * Declares the callbacks for a yard selection screen. Yard tags, item paging and province regions
 * are reported, each with a success flag.
 */
package app.club.view;

import common.mvp.BaseView;

import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.YardTagInfoList;

import java.util.List;

public interface YardSelectView extends BaseView{

    void onGetCarResult(boolean iSSuccess, List<YardTagInfoList> response);

    void onGetItemsResult(boolean iSSuccess, boolean flag, int size, int page);

    void onGetRegionResult(boolean iSSuccess, List<Province> response);
}
