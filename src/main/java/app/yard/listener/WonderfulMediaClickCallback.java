package app.yard.listener;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.yard.ui.activity.YardWonderfulDisplayActivity;

import app.recycler.gesture.PositionListener;

/**
 * Opens the media browser at the tapped position. Share data is built only when the yard detail is
 * loaded and its auditing value is 1.
 */
public class WonderfulMediaClickCallback implements PositionListener {
    private final YardWonderfulDisplayActivity activity;

    public WonderfulMediaClickCallback(YardWonderfulDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int position) {
        ShareBean shareBean = null;
        if (YardWonderfulDisplayActivity.getDetailInfo(activity) != null &&
                YardWonderfulDisplayActivity.getDetailInfo(activity).getAuditing() == 1) {
            // The first summary image becomes the share cover. When there are no images, the cover
            // URL is left blank.
            String couverUrl = "";
            if (YardWonderfulDisplayActivity.getDetailInfo(activity).getListSummaryImage() != null &&
                    YardWonderfulDisplayActivity.getDetailInfo(activity).getListSummaryImage().size() > 0) {
                couverUrl = YardWonderfulDisplayActivity.getDetailInfo(activity).getListSummaryImage().get(0).getFileName();
            }
            shareBean = new ShareBean()
                    .setId(YardWonderfulDisplayActivity.getDetailInfo(activity).getId())
                    .setCouverUrl(couverUrl)
                    .setTitle(YardWonderfulDisplayActivity.getDetailInfo(activity).getPlaceName())
                    .setDetail(YardWonderfulDisplayActivity.getDetailInfo(activity).getSummary())
                    .setType(2);
        }
        // shareBean stays null when the detail is missing or auditing is not 1.
        VideoImageBrowserActivity.startWithShare(activity, position,
                YardWonderfulDisplayActivity.getPresenter(activity).getMediaList(), shareBean);
    }
}
