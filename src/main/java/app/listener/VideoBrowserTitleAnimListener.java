package app.listener;

import android.animation.ValueAnimator;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

import app.comment.ViewTranslator;

/**
 * Brings the pager back while the reset animation runs, fading the background in again.
 */
public class VideoBrowserTitleAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final VideoImageBrowserActivity activity;

    public VideoBrowserTitleAnimListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        VideoImageBrowserActivity.setDragOffset(activity, offset);
        ViewTranslator.translate(activity.viewPager, -(int) offset);
        int height = activity.viewPager.getHeight();
        float alpha = height == 0 ? 1f : Math.min(1f, Math.max(0f, 1f - offset / (height * 0.6f)));
        VideoImageBrowserActivity.getRootLayout(activity).getBackground().mutate().setAlpha((int) (alpha * 255));
    }
}
