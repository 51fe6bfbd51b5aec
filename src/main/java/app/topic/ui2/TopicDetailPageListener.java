/*
 * Records an analytics event when the user moves to certain pages of the topic detail pager.
 */
package app.topic.ui2;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;

import app.comment.StatisticsTracker;

public class TopicDetailPageListener implements ViewPager.OnPageChangeListener {
    public final TopicDetailActivity activity;

    public TopicDetailPageListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 logs "topicDetail_photo" and page 2 logs "topicDetail_tns"; page 0 and any other
        // page log nothing.
        if (position == 1) {
            StatisticsTracker.onEvent("topicDetail_photo");
        } else if (position == 2) {
            StatisticsTracker.onEvent("topicDetail_tns");
        }
    }
}
