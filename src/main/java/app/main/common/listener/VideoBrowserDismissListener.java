package app.main.common.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

/**
 * The picture was swiped away: the browser closes without a transition.
 */
public class VideoBrowserDismissListener extends AnimatorListenerAdapter {

    public final VideoImageBrowserActivity activity;

    public VideoBrowserDismissListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
