/*
 * Opens the media browser at the chosen position over the presenter's media list. Share data is
 * added only when the yard detail is loaded and its auditing flag is 1.
 */
package app.yard.listener;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.yard.ui.activity.YardWonderfulDisplayActivity;

import app.recycler.gesture.PositionListener;

public class WonderfulMediaClickCallback implements PositionListener {
    private final YardWonderfulDisplayActivity activity;

    public WonderfulMediaClickCallback(YardWonderfulDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int position) {
        ShareBean shareBean = null;
        // With no detail loaded or any other auditing value, shareBean stays null and the browser
        // starts without share data.
        if (activity.yardDetail != null &&
                activity.yardDetail.getAuditing() == 1) {
            String couverUrl = "";
            // The cover URL is the first summary image's file name, or an empty string when that
            // list is null or empty.
            if (activity.yardDetail.getListSummaryImage() != null &&
                    activity.yardDetail.getListSummaryImage().size() > 0) {
                couverUrl = activity.yardDetail.getListSummaryImage().get(0).getFileName();
            }
            shareBean = new ShareBean()
                    .setId(activity.yardDetail.getId())
                    .setCouverUrl(couverUrl)
                    .setTitle(activity.yardDetail.getPlaceName())
                    .setDetail(activity.yardDetail.getSummary())
                    .setType(2);
        }
        VideoImageBrowserActivity.startWithShare(activity, position,
                activity.mPresenter.getMediaList(), shareBean);
    }
}
