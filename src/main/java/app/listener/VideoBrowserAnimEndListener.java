package app.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

/**
 * The pager is back in place: full background, no offset left.
 */
public class VideoBrowserAnimEndListener extends AnimatorListenerAdapter {

    public final VideoImageBrowserActivity activity;

    public VideoBrowserAnimEndListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        VideoImageBrowserActivity.setDragOffset(activity, 0);
        VideoImageBrowserActivity.getRootLayout(activity).getBackground().mutate().setAlpha(255);
    }
}
