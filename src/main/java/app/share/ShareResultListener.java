/*
 * UMeng share listener that shows a toast for each outcome: success, cancel, or failure. An error
 * whose message contains 没有安装应用 ("app not installed") shows that text instead of the generic
 * failure toast. The start event is ignored.
 */
package app.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.AppUtils;

public class ShareResultListener implements UMShareListener {

    public final ShareDialog owner;

    public ShareResultListener(ShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        AppUtils.showToastText("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (!throwable.getMessage().contains("没有安装应用")) {
            AppUtils.showToastText("分享失败");
        } else {
            AppUtils.showToastText("没有安装应用");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        AppUtils.showToastText("取消分享");
    }


}
