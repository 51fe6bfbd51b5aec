/*
 * Updates the local video browser when a page is selected: it shows a page counter, records the
 * selected video as current and sets a hint for long videos with flag 2. Scroll callbacks do
 * nothing.
 */
package app.listener;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoBrowserLocalActivity;
import com.selreria.crosscountry.wiget.NoPreloadViewPager;

public class VideoPageChangeListener implements NoPreloadViewPager.OnPageChangeListener {
    public final VideoBrowserLocalActivity activity;

    public VideoPageChangeListener(VideoBrowserLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // An absent or empty list skips every update, so the counter and hint keep their old text.
        if (VideoBrowserLocalActivity.getVideoList(activity) != null && VideoBrowserLocalActivity.getVideoList(activity).size() > 0){
            // The counter is one-based: position 0 in a list of 5 shows "1/5".
            VideoBrowserLocalActivity.getTvNumShow(activity).setText((position+1)+"/"+VideoBrowserLocalActivity.getVideoList(activity).size());
            // The video is stored as current before the hint check, which reads it back through
            // getCurrentVideo.
            VideoBrowserLocalActivity.setCurrentVideo(activity, (VideoInfo) VideoBrowserLocalActivity.getVideoList(activity).get(position));

            // Videos longer than 10 minutes have to be edited before sharing
            if (VideoBrowserLocalActivity.getCurrentVideo(activity).getFlag() == 2 && VideoBrowserLocalActivity.getCurrentVideo(activity).getLength()>600){
                // Both conditions are needed: flag 2 and a length over 600, so a length of exactly
                // 600 clears the hint.
                VideoBrowserLocalActivity.getTvHint(activity).setText("只能分享10分钟内的视频，需进行编辑");
            } else{
                VideoBrowserLocalActivity.getTvHint(activity).setText("");
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
