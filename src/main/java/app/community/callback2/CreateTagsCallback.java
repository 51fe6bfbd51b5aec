/*
 * Receives the yard tag list and stores it on the activity for the create screen. A failure only
 * toasts the message and leaves the stored tags as they were.
 */
package app.community.callback2;

import app.crosscountry.cache.CrossCountryDataCache;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;

import java.util.List;

public class CreateTagsCallback implements CrossCountryDataCache.YardTagListCallback {

    public final CommunityCreateActivity activity;

    public CreateTagsCallback(CommunityCreateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(List<YardTagInfo> carlist) {
        // A null list returns early, so the activity keeps its previous yardTags. An empty list is
        // still stored.
        if (carlist == null) return;
        activity.yardTags = carlist;
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Throwable t) {
        AppUtils.showToastText(strMsg);
    }

}
