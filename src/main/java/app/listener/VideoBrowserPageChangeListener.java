package app.listener;

import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.wiget.NoPreloadViewPager;

/**
 * Keeps the counter ("2/5"), the current item and the share button in step with the page shown.
 */
public class VideoBrowserPageChangeListener implements NoPreloadViewPager.OnPageChangeListener {

    public final VideoImageBrowserActivity activity;

    public VideoBrowserPageChangeListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        VideoImageBrowserActivity.setCurrentPosition(activity, position);
        VideoInfo video = (VideoInfo) VideoImageBrowserActivity.getVideoList(activity).get(position);
        VideoImageBrowserActivity.setCurrentVideo(activity, video);
        VideoImageBrowserActivity.getPageNumText(activity).setText((position + 1) + "/" + VideoImageBrowserActivity.getVideoList(activity).size());
        boolean share = video.getFlag() == 2 && VideoImageBrowserActivity.getShareInfo(activity) != null;
        VideoImageBrowserActivity.getShareButton(activity).setVisibility(share ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
