/*
 * Turns the province and city data delivered by the city info cache into a two-level TreeNode list
 * for a MultilevelSelectView, then sets the view's label text. On failure it only shows the
 * response text as a toast. The presenter reference is stored but not read here.
 */
package app.community.callback;

import app.crosscountry.cache.CityInfoManager;
import app.popup.data.TreeNode;
import app.util.AppUtils;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.community.presenter.CommunityListPresenter;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

import java.util.ArrayList;
import java.util.List;

public class CityListCallback implements CityInfoManager.CityInfoCallback {
    public final CommunityListPresenter presenter;
    public final MultilevelSelectView view;

    public CityListCallback(CommunityListPresenter presenter, MultilevelSelectView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSuccess(CityInfo cityList) {
        // The first entry is a nationwide option at level 0 with an empty child list; its content
        // is the same text later set as the view's label.
        List<TreeNode> allCity = new ArrayList<>();
        allCity.add(new TreeNode()
                .setLevel(0)
                .setTitle("全国")
                .setContent("区域")
                .setChildren(new ArrayList<>()));
        for (Province province : cityList.getListProvince()){
            List<TreeNode> cities = new ArrayList<>();
            // Each province's children start with a level-0 entry covering the whole province, so
            // picking it selects the province rather than one city.
            cities.add(new TreeNode().setLevel(0).setTitle("全" + province.getAreaName()));
            List<City> areaCityList = province.getCities();
            // Cities are added only when a province has more than one; a province with exactly one
            // city gets just the whole-province entry.
            if (areaCityList!=null && areaCityList.size()>1) {
                for (City city : areaCityList){
                    cities.add(new TreeNode().setLevel(city.getAreaId()).setTitle(city.getAreaName()));
                }
            }
            allCity.add(new TreeNode().setLevel(province.getAreaId()).setTitle(province.getAreaName()).setChildren(cities));
        }
        view.setMultilevelList(allCity);
        view.setText("区域");
    }

    @Override
    public void onFailure(int code, String response, Throwable e) {
        AppUtils.showToastText(response);
    }
}
