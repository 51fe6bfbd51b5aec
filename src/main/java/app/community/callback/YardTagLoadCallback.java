/*
 * Builds two filter menus from cached yard tag groups. Group 0 becomes a flat interest list, and
 * group 1 becomes car types with brand children. Each menu starts with a level-0 'all' entry whose
 * content becomes its view's label, so tagList must hold at least two groups. Failures are
 * ignored, leaving both views unchanged.
 */
package app.community.callback;

import app.crosscountry.cache.CrossCountryDataCache;
import app.popup.data.TreeNode;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.community.presenter.CommunityListPresenter;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

import java.util.ArrayList;
import java.util.List;

public class YardTagLoadCallback implements CrossCountryDataCache.YardTagListCallback {

    public final CommunityListPresenter presenter;
    public final MultilevelSelectView interestView;
    public final MultilevelSelectView carTypeView;

    public YardTagLoadCallback(CommunityListPresenter communityListPresenter, MultilevelSelectView interestView, MultilevelSelectView carTypeView) {
        presenter = communityListPresenter;
        this.interestView = interestView;
        this.carTypeView = carTypeView;
    }

    @Override
    public void onSuccess(List<YardTagInfo> tagList) {

        List<TreeNode> barInterest = new ArrayList<>();
        barInterest.add(new TreeNode()
                .setLevel(0)
                .setTitle("全部")
                .setContent("兴趣点"));
        // Interest entries use the tag id as their level and have no children.
        for (YardTagInfoList interest  : tagList.get(0).getData()){
            barInterest.add(new TreeNode()
                    .setLevel(interest.getId())
                    .setTitle(interest.getTypeName()));
        }
        interestView.setMultilevelList(barInterest);
        // The label is the first entry's content, the interest heading, not the title of any tag.
        interestView.setText(barInterest.get(0).getContent());


        List<TreeNode> carTypes = new ArrayList<>();
        carTypes.add(new TreeNode()
                .setLevel(0)
                .setTitle("全部")
                .setContent("车型")
                .setChildren(new ArrayList<>()));
        // Each car type is added to the list before its children are built; setChildren runs only
        // when getData is not null, so a type without brand data stays a leaf.
        for (YardTagInfoList carType  : tagList.get(1).getData()){
            TreeNode parent = new TreeNode()
                    .setLevel(carType.getId())
                    .setTitle(carType.getTypeName());
            carTypes.add(parent);
            List<TreeNode> children = new ArrayList<>();
            // The first child repeats the car type itself with the same id, so picking it selects
            // the whole type; for example, a type with id 5 and two brands gets three children.
            children.add(new TreeNode().setLevel(carType.getId()).setTitle(carType.getTypeName()));
            List<YardTagInfoList> carBrands = carType.getData();
            if (carBrands!=null) {
                for (YardTagInfoList brand : carBrands){
                    children.add(new TreeNode().setLevel(brand.getId()).setTitle(brand.getTypeName()));
                }
                parent.setChildren(children);
            }
        }
        carTypeView.setMultilevelList(carTypes);
        // The label is the heading stored as content on the leading 'all' entry.
        carTypeView.setText(carTypes.get(0).getContent());
    }

    @Override
    public void onFailure(int code, String response, Throwable e) { }
}
