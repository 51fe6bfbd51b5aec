/*
 * Declares the callbacks for a home screen. Yard tag lists, item paging, province regions, banners
 * and two club lists each report a success flag, and some also carry a payload.
 */
package app.club.view;

import common.mvp.BaseView;

import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;

import java.util.List;

public interface HomeView extends BaseView{

    void onGetCarResult(boolean iSSuccess, List<YardTagInfoList> response);

    /**
     * The two ints are named page then size here, while YardSelectView names them size then page,
     * so callers should be checked for argument order.
     */
    void onGetItemsResult(boolean iSSuccess, boolean b, int page, int size);

    void onGetRegionResult(boolean iSSuccess, List<Province> response);

    void UpdateBanner(boolean iSSuccess, List<HomeInfo.BannerInfo> response);

    void getRecommendClubListResult(boolean iSSuccess);

    void getUserClubListResult(boolean iSSuccess);
}
