/*
 * Turns the province and city data from CityInfoManager into a two-level TreeNode list for the
 * region picker, then reports the outcome to the list view. The tree is put into the
 * MultilevelSelectView before the view is told, so the picker is already filled when onTagSelected
 * arrives.
 */
package app.yard.callback;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.selreria.crosscountry.yard.presenter.YardListPresenter;

import app.crosscountry.cache.CityInfoManager;
import app.popup.data.TreeNode;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CityCallbackImpl implements CityInfoManager.CityInfoCallback {

    public final YardListPresenter listPresenter;
    public final MultilevelSelectView multilevelView;

    public CityCallbackImpl(YardListPresenter presenter, MultilevelSelectView multilevelView) {
        this.listPresenter = presenter;
        this.multilevelView = multilevelView;
    }

    @Override
    public void onSuccess(CityInfo currentCityInfo) {
        List<TreeNode> subList = new ArrayList<>();
        subList.add(new TreeNode().setLevel(0).setTitle("全国").setContent("区域").setChildren(new ArrayList<TreeNode>()));
        // Each province's child list starts with a level-0 entry for the whole province. Its
        // cities follow only when there are at least two, so a province with one city, or none,
        // offers just that one entry.
        for (Province province : currentCityInfo.getListProvince()) {
            List<TreeNode> children = new ArrayList<>();
            children.add(new TreeNode().setLevel(0).setTitle("全" + province.getAreaName()));
            List<City> areaList = province.getCities();
            if (areaList != null && areaList.size() > 1) {
                for (ItemBean item : areaList) {
                    // City and province nodes carry their area ID in the level field, while the
                    // leading entries use 0.
                    children.add(new TreeNode().setLevel(item.getAreaId()).setTitle(item.getAreaName()));
                }
            }
            subList.add(new TreeNode().setLevel(province.getAreaId()).setTitle(province.getAreaName()).setChildren(children));
        }
        multilevelView.setMultilevelList(subList);
        multilevelView.setText("区域");
        listPresenter.mView.onTagSelected(16);
    }

    @Override
    public void onFailure(int code, String msg, Throwable throwable) {
        AppUtils.showToastText(msg);
        listPresenter.mView.onTagSelected(65536);
    }
}
