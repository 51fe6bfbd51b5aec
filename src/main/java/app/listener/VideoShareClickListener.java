package app.listener;

import android.view.View;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.wiget.ShareVideoDialog;

/**
 * Share button: shares the video page the opener passed in, with its title and cover.
 */
public class VideoShareClickListener implements View.OnClickListener {

    public final VideoImageBrowserActivity activity;

    public VideoShareClickListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareBean share = VideoImageBrowserActivity.getShareInfo(activity);
        if (share == null) {
            return;
        }
        new ShareVideoDialog(activity)
                .setData(String.valueOf(share.getId()), share.getTitle(), share.getDetail(), share.getCouverUrl(), null)
                .show();
    }
}
