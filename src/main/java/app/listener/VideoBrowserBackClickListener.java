package app.listener;

import android.view.View;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

/**
 * Back arrow of the media browser: same as the back key.
 */
public class VideoBrowserBackClickListener implements View.OnClickListener {

    public final VideoImageBrowserActivity activity;

    public VideoBrowserBackClickListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
