/*
 * Turns a loaded province and city list into a two-level tree for a multilevel picker. The tree
 * has a nationwide root first, then one node per province, and each province's children begin with
 * an all-of-province entry. On success the tree and the default label go to the picker view and
 * the presenter's view gets mode 16. On failure the message is toasted and mode 65536 is set.
 */
package rescue.presenter.callback;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.seek_help.presenter.RescueListPresenter;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

import app.crosscountry.cache.CityInfoManager.CityInfoCallback;
import app.popup.data.TreeNode;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CityListCallback implements CityInfoCallback {
    public final RescueListPresenter presenter;
    public final MultilevelSelectView view;

    public CityListCallback(RescueListPresenter presenter, MultilevelSelectView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        List<TreeNode> treeNodes = new ArrayList<>();
        // The nationwide entry ("全国") has level 0 and an empty child list. Elsewhere setLevel
        // carries an area id, and only the "all" entries use 0.
        treeNodes.add(new TreeNode().setLevel(0).setTitle("全国").setChildren(new ArrayList<>()));
        for (Province province : cityInfo.getListProvince()) {
            List<TreeNode> childNodes = new ArrayList<>();
            childNodes.add(new TreeNode().setLevel(0).setTitle("全" + province.getAreaName()));
            List<City> cities = province.getCities();
            // Cities are listed only when a province has two or more. A province with cities [A]
            // gets just its all-of-province child, while [A, B] gives that child followed by A and
            // B.
            if (cities != null && cities.size() > 1) {
                for (ItemBean city : cities) {
                    childNodes.add(new TreeNode().setLevel(city.getAreaId()).setTitle(city.getAreaName()));
                }
            }
            treeNodes.add(new TreeNode().setLevel(province.getAreaId()).setTitle(province.getAreaName()).setChildren(childNodes));
        }
        view.setMultilevelList(treeNodes);
        view.setText("全国");
        presenter.mView.setMode(16);
    }

    @Override
    public void onFailure(int code, String msg, Throwable cause) {
        AppUtils.showToastText(msg);
        presenter.mView.setMode(65536);
    }
}
