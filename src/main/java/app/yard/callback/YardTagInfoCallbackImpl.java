/*
 * Turns cached yard tag data into three filter lists, one each for types, difficulties and tags,
 * and passes them to the view.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.yard.presenter.YardListPresenter;

import app.crosscountry.cache.CrossCountryDataCache;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class YardTagInfoCallbackImpl implements CrossCountryDataCache.YardTagCallback {

    public final YardListPresenter listPresenter;

    public YardTagInfoCallbackImpl(YardListPresenter presenter) {
        this.listPresenter = presenter;
    }

    @Override
    public void onSuccess(YardTagInfo info) {
        // If the info or any of its three detail lists is null, the method returns without telling
        // the view anything.
        if (info == null || info.getTypeDetails() == null)
            return;
        if (info.getDifficultyDetails() == null)
            return;
        if (info.getTagDetails() == null)
            return;
        // The same "all" entry with ID 0 heads all three lists, so a change to it shows in each.
        // For example, 3 types give a four-item type list whose first item has ID 0.
        YardTagInfoList infoList = new YardTagInfoList();
        infoList.setId(0);
        infoList.setTypeName("全部");
        List<YardTagInfoList> typeList = new ArrayList<>();
        List<YardTagInfoList> diffList = new ArrayList<>();
        List<YardTagInfoList> tagList = new ArrayList<>();
        typeList.add(infoList);
        typeList.addAll(info.getTypeDetails());
        diffList.add(infoList);
        diffList.addAll(info.getDifficultyDetails());
        tagList.add(infoList);
        tagList.addAll(info.getTagDetails());
        // The view is notified before the lists are delivered.
        listPresenter.mView.onTagSelected(1);
        listPresenter.mView.onTagsLoaded(typeList, diffList, tagList);
    }

    @Override
    public void onFailure(int code, String msg, Throwable throwable) {
        // On failure the view gets the server's message as a toast and a separate tag code from
        // the success path.
        AppUtils.showToastText(msg);
        listPresenter.mView.onTagSelected(4096);
    }
}
