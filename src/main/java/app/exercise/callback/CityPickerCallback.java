/*
 * Turns the province and city data from the city cache into a two-level tree for the multilevel
 * select view, and shows the error text as a toast when loading fails. The tree is built fresh on
 * each success and handed to the view in one call, then the view label is reset.
 */
package app.exercise.callback;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.Province;

import app.crosscountry.cache.CityInfoManager;
import app.popup.data.TreeNode;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.exercise.presenter.ExerciseListPresenter;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

import java.util.ArrayList;
import java.util.List;

public class CityPickerCallback implements CityInfoManager.CityInfoCallback {

    public final ExerciseListPresenter presenter;
    public final MultilevelSelectView view;

    public CityPickerCallback(ExerciseListPresenter presenter, MultilevelSelectView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        // The level field carries the area id, and 0 marks a catch-all entry: the first root is
        // the nationwide choice with no children, and each province's first child is its own
        // catch-all.
        List<TreeNode> treeData = new ArrayList<>();
        treeData.add(new TreeNode().setLevel(0).setContent("目的地").setTitle("全国").setChildren(new ArrayList<>()));

        for (Province p : cityInfo.getListProvince()) {
            List<TreeNode> children = new ArrayList<>();
            children.add(new TreeNode().setLevel(0).setTitle("全" + p.getAreaName()));
            List<City> cities = p.getCities();
            // A province with zero or one city gets only its catch-all child; one with three
            // cities gets four children, the catch-all first.
            if (cities != null && cities.size() > 1) {
                for (City c : cities) {
                    children.add(new TreeNode().setLevel(c.getAreaId()).setTitle(c.getAreaName()));
                }
            }
            treeData.add(new TreeNode().setLevel(p.getAreaId()).setTitle(p.getAreaName()).setChildren(children));
        }

        view.setMultilevelList(treeData);
        view.setText("目的地");
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, Throwable throwable) {
        AppUtils.showToastText(errorMsg);
    }
}
