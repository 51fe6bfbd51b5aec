package app.listener;

import android.animation.ValueAnimator;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

import app.comment.ViewTranslator;

/**
 * Moves the pager along while the dismiss animation runs.
 */
public class VideoBrowserOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final VideoImageBrowserActivity activity;

    public VideoBrowserOffsetListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        VideoImageBrowserActivity.setDragOffset(activity, offset);
        ViewTranslator.translate(activity.viewPager, -(int) offset);
    }
}
